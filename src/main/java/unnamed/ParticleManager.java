/*
 * Runs a particle animation over a view. The setters configure it. start snapshots the source into
 * a bitmap, creates count particles from random pixels, adds a full-size layer to the container
 * and runs the animation's animator. The animator's update listener has the effect move every
 * particle and then redraws the layer. The particle list is shared state: createParticles fills
 * it, update changes it and the layer's onDraw reads it. hide removes the layer and cancel stops
 * the animator, and neither does the other's job.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import com.bullfrog.particle.animation.ParticleAnimation;
import com.bullfrog.particle.particle.configuration.Shape;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Breaks a source view into particles drawn on a layer over the container: each particle takes the
 * source's colour at its spot and the animation's effect moves it while the animation's animator runs.
 */
public class ParticleManager {
    /**
     * startX and startY are the fixed origin the effect measures from, x and y are the current
     * drawn position, and alpha starts fully opaque.
     */
    public static class Particle {
        public float startX, startY, x, y, size, speed, angle;
        public int color, alpha = 255;
    }

    private final ViewGroup container;
    private final ParticleLayer layer;
    private final List<Particle> particles = new ArrayList<>();
    private final Random random = new Random();
    private View source, target;
    private int count;
    private int duration;
    private Shape shape = Shape.CIRCLE;
    /**
     * Particle diameters in pixels, picked uniformly between these bounds.
     */
    private int minSize = 2, maxSize = 6;
    private ParticleAnimation animation;
    private ParticleEffectSupplier effect;
    private Animator animator;

    public ParticleManager(Context context, ViewGroup container) {
        this.container = container;
        this.layer = new ParticleLayer(context);
    }

    public ParticleManager setSource(View source, int count) { this.source = source; this.count = count; return this; }

    /**
     * Zero or a negative value keeps the animator's own duration.
     */
    public ParticleManager setDuration(int duration) { this.duration = duration; return this; }

    /**
     * Particles fly away from this view's centre. Without a target, the source's centre is used.
     */
    public ParticleManager setTarget(View target) { this.target = target; return this; }

    public ParticleManager setShape(Shape shape) { this.shape = shape; return this; }

    public ParticleManager setSizeRange(int minSize, int maxSize) { this.minSize = minSize; this.maxSize = maxSize; return this; }

    public ParticleManager setAnimation(ParticleAnimation animation) { this.animation = animation; return this; }

    public void start() {
        // Does nothing until the source is laid out with a non-zero size and an animation is set.
        // The size check also keeps Bitmap.createBitmap and Random.nextInt from receiving zero.
        if (source == null || animation == null || source.getWidth() == 0 || source.getHeight() == 0) {
            return;
        }
        createParticles();
        // The layer is added only while it is detached, so repeated starts reuse it and a start
        // after hide adds it again.
        if (layer.getParent() == null) {
            container.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        layer.setVisibility(View.VISIBLE);
        // The cast requires the animation's effect supplier to produce a ParticleEffectSupplier.
        // Anything else throws ClassCastException here.
        effect = (ParticleEffectSupplier) animation.effectSupplier.get();
        animator = animation.animatorSupplier.get();
        if (duration > 0) {
            animator.setDuration(duration);
        }
        // Only a ValueAnimator reports fractions, so with any other Animator the animation runs
        // without moving the particles.
        if (animator instanceof ValueAnimator) {
            ((ValueAnimator) animator).addUpdateListener(a -> update(a.getAnimatedFraction()));
        }
        animator.start();
    }

    public void hide() {
        layer.setVisibility(View.GONE);
        container.removeView(layer);
    }

    /**
     * Stops the animator only. The layer stays visible, with particles at their last positions,
     * until hide.
     */
    public void cancel() {
        if (animator != null) {
            animator.cancel();
        }
    }

    private void createParticles() {
        // Particles from a previous start are dropped before new ones are made.
        particles.clear();
        Bitmap bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        // The source draws itself into an offscreen bitmap so that each particle can take the
        // colour of the pixel it starts on.
        source.draw(new Canvas(bitmap));
        // getX and getY are offsets within the source's parent, so particles line up with the
        // source when the layer covers that same parent.
        float left = source.getX(), top = source.getY();
        for (int i = 0; i < count; i++) {
            int px = random.nextInt(bitmap.getWidth());
            int py = random.nextInt(bitmap.getHeight());
            Particle p = new Particle();
            p.startX = p.x = left + px;
            p.startY = p.y = top + py;
            p.size = minSize + random.nextFloat() * (maxSize - minSize);
            // Speed is the distance travelled at progress 1: 0.5 to 1.5 times the source's longer
            // side, so a 200×100 source gives 100 to 300 px.
            p.speed = Math.max(source.getWidth(), source.getHeight()) * (0.5f + random.nextFloat());
            p.angle = (float) (random.nextFloat() * Math.PI * 2);
            int color = bitmap.getPixel(px, py);
            // Fully transparent pixels become white, so every particle stays visible.
            p.color = Color.alpha(color) == 0 ? Color.WHITE : color;
            particles.add(p);
        }
        // The bitmap is recycled once the colours are read. Particles keep only their int colours.
        bitmap.recycle();
    }

    private void update(float progress) {
        // The centre is read every frame, so a target that moves during the animation changes the
        // direction of the next step.
        View centre = target != null ? target : source;
        float targetX = centre.getX() + centre.getWidth() / 2f;
        float targetY = centre.getY() + centre.getHeight() / 2f;
        for (Particle p : particles) {
            effect.apply(p, progress, targetX, targetY);
        }
        layer.invalidate();
    }

    private class ParticleLayer extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        ParticleLayer(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            for (Particle p : particles) {
                paint.setColor(p.color);
                paint.setAlpha(p.alpha);
                // Only the circle shape is drawn, with size used as the diameter. With any other
                // shape, the layer stays empty.
                if (shape == Shape.CIRCLE) {
                    canvas.drawCircle(p.x, p.y, p.size / 2f, paint);
                }
            }
        }
    }
}
