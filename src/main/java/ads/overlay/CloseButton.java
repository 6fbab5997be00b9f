/*
 * Frame layout that wraps a transparent image button showing the platform dialog icon. Taps on
 * either the frame or the button reach onClick, which calls the callback's onDone. The sizes and
 * paddings in CloseButtonParams pass through pl0.w before they are applied.
 */
package ads.overlay;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.google.android.gms.internal.ads.pl0;

public final class CloseButton extends FrameLayout implements View.OnClickListener {
    private final ImageButton button;
    private final Callback callback;

    public CloseButton(Context context, CloseButtonParams params, Callback callback) {
        super(context);
        this.callback = callback;
        setOnClickListener(this);
        this.button = new ImageButton(context);
        this.button.setImageResource(android.R.drawable.btn_dialog);
        this.button.setBackgroundColor(0);
        this.button.setOnClickListener(this);
        // Bottom padding is always zero, so only the top, left and right values from the params
        // take effect.
        this.button.setPadding(pl0.w(context, params.leftPadding), pl0.w(context, params.topPadding), pl0.w(context, params.rightPadding), 0);
        // Width is size plus left and right padding, and height is size plus top padding; with
        // size 32 and paddings of 4, pl0.w receives 40 for the width and 36 for the height.
        int width = pl0.w(context, params.size + params.leftPadding + params.rightPadding);
        int height = pl0.w(context, params.size + params.topPadding);
        addView(this.button, new FrameLayout.LayoutParams(width, height, Gravity.CENTER));
    }

    @Override
    public final void onClick(View view) {
        // A null callback is allowed, and then clicks do nothing.
        if (this.callback != null) {
            this.callback.onDone();
        }
    }

    /**
     * Only the inner button is hidden; the frame keeps its own click listener.
     */
    public final void setHidden(boolean hidden) {
        this.button.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }
}
