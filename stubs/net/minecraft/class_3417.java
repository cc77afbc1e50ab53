// Stand-in for Minecraft's SoundEvents.
package net.minecraft;

public class class_3417 {
    public static final class_6880<class_3414> field_14725 = new class_6880<>(new class_3414("block.note_block.chime"));
    public static final class_6880<class_3414> field_14624 = new class_6880<>(new class_3414("block.note_block.bass"));
}
