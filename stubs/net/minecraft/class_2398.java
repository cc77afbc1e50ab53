// Stand-in for Minecraft's ParticleTypes, each an id.
package net.minecraft;

public class class_2398 {
    public static final String field_11207 = "end_rod";
    public static final String field_11215 = "enchant";
    public static final String field_23114 = "soul";
}
