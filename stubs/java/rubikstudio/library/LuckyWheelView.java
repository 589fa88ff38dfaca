// Stand-in for the LuckyWheel library (rubikstudio.library), which no registry here serves:
// a view that draws its LuckyItems as coloured sectors of a wheel and, when started, turns a few
// rounds to bring the target item to the top, then reports its index to the listener.
package rubikstudio.library;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

import rubikstudio.library.model.LuckyItem;

public class LuckyWheelView extends View {

    public interface LuckyRoundItemSelectedListener {
        void LuckyRoundItemSelected(int index);
    }

    private final Paint sectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private List<LuckyItem> items = new ArrayList<>();
    private int round = 3;
    private LuckyRoundItemSelectedListener listener;
    private ValueAnimator animator;

    public LuckyWheelView(Context context) {
        this(context, null);
    }

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<LuckyItem> data) {
        items = data == null ? new ArrayList<LuckyItem>() : data;
        invalidate();
    }

    public void setRound(int round) {
        this.round = round;
    }

    public void setLuckyRoundItemSelectedListener(LuckyRoundItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Turns the wheel (about 4 seconds) until item {@code index} is at the top, then reports it. */
    public void startLuckyWheelWithTargetIndex(final int index) {
        if (items.isEmpty() || (animator != null && animator.isRunning())) return;
        float sweep = 360f / items.size();
        float from = getRotation() % 360f;
        // item i is drawn centred at the top rotated by i * sweep clockwise; turn it back to the top
        float to = round * 360f + (360f - index * sweep) % 360f;
        if (to <= from) to += 360f;
        animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(4000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setRotation((Float) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) listener.LuckyRoundItemSelected(index);
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = items.size();
        if (n == 0) return;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float sweep = 360f / n;
        textPaint.setTextSize(radius / 8f);
        for (int i = 0; i < n; i++) {
            LuckyItem item = items.get(i);
            float centre = -90f + i * sweep;
            sectorPaint.setColor(item.color);
            canvas.drawArc(oval, centre - sweep / 2f, sweep, true, sectorPaint);

            canvas.save();
            canvas.rotate(centre + 90f, cx, cy);
            if (item.topText != null) {
                canvas.drawText(item.topText, cx, cy - radius * 0.75f, textPaint);
            }
            if (item.secondaryText != null) {
                textPaint.setTextSize(radius / 12f);
                canvas.drawText(item.secondaryText, cx, cy - radius * 0.55f, textPaint);
                textPaint.setTextSize(radius / 8f);
            }
            canvas.restore();
        }
    }
}
