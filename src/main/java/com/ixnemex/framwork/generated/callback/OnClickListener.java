/*
 * Adapts a view click into a call on Listener and passes along a callback id, so a listener that
 * handles several callbacks learns the source. Every instance built here passes the id 1.
 */
package com.ixnemex.framwork.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final int callbackId;
    final Listener listener;

    public OnClickListener(Listener listener) {
        this.listener = listener;
        this.callbackId = 1;
    }

    @Override
    public final void onClick(android.view.View callbackArg_0) {
        listener._internalCallbackOnClick(callbackId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }

}
