// Stand-in for Minecraft 1.21.1's BooleanProperty.
package net.minecraft.world.level.block.state.properties;

public record BooleanProperty(String name) {
}
