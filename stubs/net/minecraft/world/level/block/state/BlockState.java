// Stand-in for Minecraft 1.21.1's BlockState.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.state.properties.BooleanProperty;

public record BlockState(Map<BooleanProperty, Boolean> values) {
    /**
     * Null for an absent property here, and setValue adds one; Minecraft throws for both.
     */
    public Boolean getValue(BooleanProperty property) { return this.values.get(property); }

    public BlockState setValue(BooleanProperty property, Boolean value) {
        Map<BooleanProperty, Boolean> values = new HashMap<>(this.values);
        values.put(property, value);
        return new BlockState(values);
    }
}
