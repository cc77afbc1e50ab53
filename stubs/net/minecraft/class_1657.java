// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

public class class_1657 {
    public boolean sneaking;
    private final class_1799 stack;

    public class_1657(class_1799 stack) {
        this.stack = stack;
    }

    public class_1799 method_5998(class_1268 hand) {
        return stack;
    }

    public boolean method_5715() {
        return sneaking;
    }

    public void method_7353(class_2561 message, boolean overlay) {
        System.out.println((overlay ? "[action bar] " : "[chat] ") + message + " " + message.formats);
    }

    /**
     * Fixed at 0, 64, 0; Minecraft returns the player's position.
     */
    public double method_23317() {
        return 0;
    }

    public double method_23318() {
        return 64;
    }

    public double method_23321() {
        return 0;
    }
}
