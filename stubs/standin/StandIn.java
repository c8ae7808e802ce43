package standin;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

// Stand-in helper that the TopOn and MSDK stand-ins share: their loads and splash placeholder.
public class StandIn {
    // the stand-in reward and interstitial listeners are of this shape
    public interface LoadAnswer<E> {
        void onLoaded();

        void onLoadFail(E error);
    }

    // answers after the call returns, on the main thread: fails with the error if any
    public static <E> void load(final String sdk, final String placement, final E error, final LoadAnswer<E> answer) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Log.i(sdk, (error == null ? "loaded " : "not loaded, SDK not initialized: ") + placement);
                if (answer != null && error == null) {
                    answer.onLoaded();
                } else if (answer != null) {
                    answer.onLoadFail(error);
                }
            }
        });
    }

    // a placeholder, AD on a solid colour: a click runs onClick, after 3 s it goes and onDismiss runs
    public static void show(final String sdk, final String placement, final ViewGroup container,
                            final Runnable onClick, final Runnable onDismiss) {
        Log.i(sdk, "show " + placement);
        final TextView view = new TextView(container.getContext());
        view.setText("AD");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x20, 0x50, 0xA0));
        view.setGravity(Gravity.CENTER);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.run();
            }
        });
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                container.removeView(view);
                Log.i(sdk, "dismiss " + placement);
                onDismiss.run();
            }
        }, 3000);
    }
}
