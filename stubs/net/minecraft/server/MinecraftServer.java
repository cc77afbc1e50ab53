// Stand-in for Minecraft's server, also its command manager and source.
package net.minecraft.server;

public class MinecraftServer {
    public MinecraftServer method_3734() {
        return this;
    }

    public MinecraftServer method_3739() {
        return this;
    }

    /**
     * Prints the command instead of running it, unlike the real command manager.
     */
    public void method_44252(MinecraftServer source, String command) {
        System.out.println("[command] " + command);
    }
}
