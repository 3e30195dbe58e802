package unnamed;

import android.view.View;

/** The click listener the data-binding classes give their views: it reports which view was clicked. */
public final class ViewClickDispatcher implements View.OnClickListener {
    private final Listener listener;
    private final int sourceId;

    public ViewClickDispatcher(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(sourceId, view);
    }

    public interface Listener {
        void onClick(int sourceId, View view);
    }
}
