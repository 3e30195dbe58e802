/*
 * Deferred task that detaches one Observer from its ChannelProxy through the static
 * ChannelProxy.removeObserver when run.
 */
package unnamed;

import androidx.lifecycle.Observer;

public class ObserverRemover implements Runnable {
    public final ChannelProxy owner;

    public final Observer observer;

    public ObserverRemover(ChannelProxy channelProxy, Observer observer) {
        this.owner = channelProxy;
        this.observer = observer;
    }

    @Override
    public void run() {
        ChannelProxy.removeObserver(owner, observer);
    }
}
