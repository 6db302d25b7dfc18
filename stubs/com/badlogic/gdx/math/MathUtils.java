// Stand-in for libGDX's MathUtils.
package com.badlogic.gdx.math;

import java.util.Random;

public final class MathUtils {
    private static final Random random = new Random();

    /** @return a random number between start and end, both included */
    public static int random(int start, int end) {
        return start + random.nextInt(end - start + 1);
    }
}
