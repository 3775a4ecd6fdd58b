/*
 * Holds a private helper that picks a random quarter-turn angle.
 */
package com.sydara.vision.util;

public class VisionMaker {
    /**
     * 随机获取旋转角度（0、90、180、270）
     */
    private int getRotation() {
        // Math.random() lies in [0,1), so a is 0 to 3; for example, 0.6 gives 2.4, which truncates
        // to 2 and returns 180.
        int a = (int) (Math.random() * 360 / 90);
        return (a * 90);
    }


}
