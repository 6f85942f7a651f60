/*
 * Moves one particle per animation frame. apply takes the unit direction from the target centre to
 * the particle's start and moves the particle speed × progress along it. It also lowers the alpha
 * linearly.
 */
package unnamed;

/**
 * The particle effect of the uninstall page: each particle flies away from the target's centre
 * along its own direction and fades out as the animation runs.
 */
public class ParticleEffectSupplier {

    /** Places the particle for the animation progress (0..1); its distance grows with the progress. */
    public void apply(ParticleManager.Particle particle, float progress, float targetX, float targetY) {
        float dx = particle.startX - targetX;
        float dy = particle.startY - targetY;
        float length = (float) Math.hypot(dx, dy);
        // A particle that starts within 1 px of the centre has no usable direction, so its own
        // angle gives the unit vector instead, which also avoids dividing by zero.
        if (length < 1f) {
            dx = (float) Math.cos(particle.angle);
            dy = (float) Math.sin(particle.angle);
            length = 1f;
        }
        float distance = particle.speed * progress;
        // Example: start (110,100), centre (100,100), speed 200 and progress 0.5 give direction
        // (1,0), distance 100 and x = 210.
        particle.x = particle.startX + dx / length * distance;
        particle.y = particle.startY + dy / length * distance;
        // Alpha falls from 255 at progress 0 to 127 at 0.5 (the cast truncates 127.5) and to 0 at
        // 1.
        particle.alpha = (int) (255 * (1f - progress));
    }
}
