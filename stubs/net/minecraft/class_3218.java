// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    public class_3218(MinecraftServer server) {
        super(server);
    }

    public void method_65096(String particle, double x, double y, double z, int count,
            double dx, double dy, double dz, double speed) {
        System.out.println("[particles] " + particle + " x" + count);
    }
}
