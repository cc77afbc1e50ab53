// Stand-in for Minecraft's World.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1937 {
    public boolean field_9236;
    private final MinecraftServer server;

    public class_1937(MinecraftServer server) {
        this.server = server;
    }

    public MinecraftServer method_8503() {
        return server;
    }

    /**
     * Only prints; Minecraft plays the sound to nearby players.
     */
    public void method_43128(class_1657 player, double x, double y, double z, class_3414 sound,
            class_3419 category, float volume, float pitch) {
        System.out.println("[sound] " + sound.id() + " volume " + volume + " pitch " + pitch);
    }
}
