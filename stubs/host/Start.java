// Stand-in for NeoForge starting a server with this mod. main weaves the mixins before Server is loaded; Server
// does the host's part. Arguments: <item id> <stack size> <boss id>...
package host;

import com.necro.raid.dens.common.blocks.block.RaidCrystalBlock;
import com.necro.raid.dens.common.blocks.entity.RaidCrystalBlockEntity;
import com.necro.raid.dens.common.registry.RaidRegistry;

import java.util.Map;

import necro.crd.converter.common.util.IConverter;
import necro.crd.converter.neoforge.CRDConverterNeoForge;
import necro.crd.converter.neoforge.event.ModEvents;

import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.event.server.ServerStartedEvent;

public class Start {
    public static void main(String[] args) {
        Weaving.install();
        Server.run(args);
    }

    public static class Server {
        public static MinecraftServer start(Registry<Item> items) {
            // A fresh game bus is built per call here, while NeoForge posts ServerStartedEvent on
            // its single game bus, NeoForge.EVENT_BUS.
            new CRDConverterNeoForge(BusBuilder.builder().build(), new ModContainer());
            IEventBus gameBus = BusBuilder.builder().build();
            gameBus.register(ModEvents.class);
            // This server's registry access holds the item registry only; a real server's holds
            // every registry.
            MinecraftServer server = new MinecraftServer(new RegistryAccess(Map.of(Registries.ITEM, items)));
            gameBus.post(new ServerStartedEvent(server));
            return server;
        }

        public static RaidCrystalBlockEntity placeRaidCrystal(Level level, BlockPos pos, boolean active) {
            BlockState state = new BlockState(Map.of(RaidCrystalBlock.ACTIVE, active));
            level.setBlock(pos, state, 3);
            RaidCrystalBlockEntity den = new RaidCrystalBlockEntity(pos, state);
            level.setBlockEntity(den);
            return den;
        }

        public static ItemInteractionResult useItemOn(Level level, BlockPos pos, ItemStack stack) {
            return new RaidCrystalBlock().useItemOn(stack, level.getBlockState(pos), level, pos, new Player(), InteractionHand.MAIN_HAND, new BlockHitResult());
        }

        static void run(String[] args) {
            Item item = new Item();
            Registry<Item> items = new Registry<>();
            items.register(ResourceLocation.parse(args[0]), item);
            for (int i = 2; i < args.length; i++) RaidRegistry.register(ResourceLocation.parse(args[i]));
            MinecraftServer server = start(items);
            Level level = new Level(false);
            BlockPos pos = new BlockPos(0, 64, 0);
            RaidCrystalBlockEntity den = placeRaidCrystal(level, pos, false);
            ItemStack stack = new ItemStack(item, Integer.parseInt(args[1]));
            for (int use = 1; use <= 2; use++) {
                System.out.printf("use %d: %s, boss %s, %s, %d left%n", use, useItemOn(level, pos, stack), den.getRaidBoss(), state(den), stack.getCount());
            }
            CompoundTag tag = den.saveWithoutMetadata(server.registryAccess());
            RaidCrystalBlockEntity reloaded = new RaidCrystalBlockEntity(pos, den.getBlockState());
            reloaded.loadWithComponents(tag, server.registryAccess());
            System.out.printf("saved %s, reloaded: %s%n", tag, state(reloaded));
            den.closeRaid();
            System.out.printf("raid closed: %s%n", state(den));
        }

        private static String state(RaidCrystalBlockEntity den) {
            return "active " + den.getBlockState().getValue(RaidCrystalBlock.ACTIVE) + ", converted " + ((IConverter) den).converter_wasConverted();
        }
    }
}
