// Stand-in for Minecraft's NbtComponent.
package net.minecraft;

public class class_9279 {
    private final class_2487 nbt = new class_2487();

    public static class_9279 method_57456(class_2487 nbt) {
        class_9279 component = new class_9279();
        component.nbt.ints.putAll(nbt.ints);
        return component;
    }

    public boolean method_57450(String key) {
        return nbt.ints.containsKey(key);
    }

    public class_2487 method_57461() {
        class_2487 copy = new class_2487();
        copy.ints.putAll(nbt.ints);
        return copy;
    }
}
