package unnamed;

import androidx.lifecycle.Observer;

/**
 * Wraps observer removal as a Runnable so it can be scheduled rather than done inline.
 */
public class ObserverDispatcher implements Runnable {
    public final ChannelProxy owner;

    public final Observer observer;

    public ObserverDispatcher(ChannelProxy channelProxy, Observer observer) {
        this.owner = channelProxy;
        this.observer = observer;
    }

    @Override
    public void run() {
        ChannelProxy.removeObserver(owner, observer);
    }
}
