package org.lwjgl.opengl;

import java.util.ArrayList;
import java.util.List;

/**
 * Test stand-in for LWJGL's GL11, which needs a display: it draws nothing and keeps the colours
 * set, so a test sees what a renderer drew in. It shadows the real class on the test class path.
 */
public final class GL11 {
    /** Each colour set, as RGB. */
    public static final List<Integer> COLORS = new ArrayList<Integer>();

    private GL11() {
    }

    public static void glColor3f(float r, float g, float b) {
        COLORS.add(Math.round(r * 255) << 16 | Math.round(g * 255) << 8 | Math.round(b * 255));
    }

    public static void glPushMatrix() {
    }

    public static void glPopMatrix() {
    }

    public static void glTranslatef(float x, float y, float z) {
    }

    public static void glScalef(float x, float y, float z) {
    }

    public static void glRotatef(float angle, float x, float y, float z) {
    }

    public static void glAlphaFunc(int func, float ref) {
    }

    public static void glEnable(int cap) {
    }

    public static void glDisable(int cap) {
    }

    public static void glDepthMask(boolean flag) {
    }
}
