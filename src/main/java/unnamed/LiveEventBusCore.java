/*
 * Central state for an event bus. It holds a map of named channels created on demand, a
 * sticky-channel map, behaviour flags, a logger wrapper and a broadcast receiver for cross-process
 * messages. The constructor sets the defaults and immediately registers that receiver with the
 * application. A registered flag keeps registration to at most once per instance. getInstance
 * defers to a holder class, and the static getters give other classes access to the fields.
 */
package unnamed;

import android.app.Application;
import android.content.IntentFilter;

import com.jeremyliao.liveeventbus.core.Config;
import com.jeremyliao.liveeventbus.ipc.receiver.LebIpcReceiver;
import com.jeremyliao.liveeventbus.logger.DefaultLogger;
import com.jeremyliao.liveeventbus.utils.AppUtils;

import java.util.HashMap;
import java.util.Map;

public final class LiveEventBusCore {

    public final Map channels;

    public final Map stickyChannels;

    public boolean lifecycleObserverAlwaysActive;

    public boolean autoClear;

    public GatedLogger messenger;

    public LebIpcReceiver ipcReceiver;

    public boolean registered;

    public static final LiveEventBusCore getInstance() {
        return LiveEventBusHolder.getInstance();
    }

    public static Map getChannels(LiveEventBusCore core) {
        return core.channels;
    }

    public static Map getStickyChannels(LiveEventBusCore core) {
        return core.stickyChannels;
    }

    public static boolean isLifecycleObserverAlwaysActive(LiveEventBusCore core) {
        return core.lifecycleObserverAlwaysActive;
    }

    public static boolean isAutoClear(LiveEventBusCore core) {
        return core.autoClear;
    }

    public static GatedLogger getMessenger(LiveEventBusCore core) {
        return core.messenger;
    }

    public final void registerIpcReceiver() {
        if (!this.registered) {
            Application app = AppUtils.getApp();
            // If no Application is available yet, registration is skipped and the flag stays
            // false, so a later call can retry.
            if (app != null) {
                IntentFilter filter = new IntentFilter();
                filter.addAction("intent.action.ACTION_LEB_IPC");
                app.registerReceiver(this.ipcReceiver, filter);
                this.registered = true;
            }
        }

    }

    /**
     * Synchronized so two threads asking for the same new key cannot both create a proxy. The type
     * argument is unused, so one key maps to one channel whatever type is requested.
     */
    public synchronized EventObservable getChannel(String key, Class type) {
        if (!this.channels.containsKey(key)) {
            this.channels.put(key, new ChannelProxy(this, key));
        }
        return (EventObservable) this.channels.get(key);
    }

    public LiveEventBusCore() {
        super();
        // The Config and BusConsole instances are created here but not kept.
        new Config();
        this.registered = false;
        new BusConsole(this);
        this.channels = new HashMap();
        this.stickyChannels = new HashMap();
        this.lifecycleObserverAlwaysActive = true;
        this.autoClear = false;
        this.messenger = new GatedLogger(new DefaultLogger());
        this.ipcReceiver = new LebIpcReceiver();
        // Runs last so that ipcReceiver is already assigned when it is registered.
        this.registerIpcReceiver();
    }

    public LiveEventBusCore(LiveEventBusMarker $constructor_marker) {
        this();
    }
}
