/*
 * Checks the converter mod end to end through host.Start.Server, with Raid Dens' classes woven by
 * WeaveMixins. Before each test a three-entry config file is written, the server is started so the
 * mod loads it, zapdos is registered as a raid boss and an inactive raid crystal is placed at POS.
 * Tests then use items on that crystal, close raids, and save and reload its entity, reading the
 * conversion mark through IConverter. RaidRegistry's bosses and CRDConverter.CONFIG are static, so
 * they outlive a single test.
 */
package necro.crd.converter;

import com.necro.raid.dens.common.blocks.block.RaidCrystalBlock;
import com.necro.raid.dens.common.blocks.entity.RaidCrystalBlockEntity;
import com.necro.raid.dens.common.registry.RaidRegistry;

import host.Start.Server;

import java.nio.file.Files;
import java.nio.file.Path;

import necro.crd.converter.common.CRDConverter;
import necro.crd.converter.common.cache.ConverterCache;
import necro.crd.converter.common.util.IConverter;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static net.minecraft.resources.ResourceLocation.parse;
import static org.junit.jupiter.api.Assertions.*;

class CRDConverterTest {
    private static final Path CONFIG = Path.of("config/cobblemonraiddens/converter.json");
    private static final ResourceLocation ZAPDOS = parse("cobblemonraiddens:zapdos");
    private static final BlockPos POS = new BlockPos(0, 64, 0), OTHER = new BlockPos(1, 64, 0);
    private final Registry<Item> items = new Registry<>();
    /**
     * These initializers call item(), which registers into items, so they must stay below the
     * items field: Java runs field initializers in declaration order, and above it they would meet
     * a null registry.
     */
    private final Item bell = this.item("mythsandlegends:tidal_bell"), orb = this.item("crd:orb"), ball = this.item("crd:ball"), stick = this.item("crd:stick");
    private final Level level = new Level(false);
    private RaidCrystalBlockEntity den;

    private Item item(String id) {
        Item item = new Item();
        this.items.register(parse(id), item);
        return item;
    }

    @BeforeEach
    void startServer() throws Exception {
        Files.createDirectories(CONFIG.getParent());
        // Each entry sets up one case: the bell lists an unregistered boss beside zapdos, the orb
        // needs a stack of two, and the ball's only boss, celebi, is never registered.
        Files.writeString(CONFIG, """
                {"items": {"mythsandlegends:tidal_bell": {"raid_bosses": ["cobblemonraiddens:articuno", "cobblemonraiddens:zapdos"], "count": 1},
                  "crd:orb": {"raid_bosses": ["cobblemonraiddens:zapdos"], "count": 2}, "crd:ball": {"raid_bosses": ["cobblemonraiddens:celebi"], "count": 1}}}""");
        Server.start(this.items);
        // RaidRegistry's set is static, so zapdos stays registered between tests, and adding it
        // again changes nothing.
        RaidRegistry.register(ZAPDOS);
        this.den = Server.placeRaidCrystal(this.level, POS, false);
    }

    @Test
    void firstStartWritesDefaultsAndAnEditedFileIsLoaded() throws Exception {
        Files.delete(CONFIG);
        Server.start(this.items);
        String json = Files.readString(CONFIG);
        assertTrue(json.startsWith("{\n  \"consume_item\": true,\n  \"items\": {\n"), json);
        // split gives one more piece than there are matches, since text follows the last one, so
        // 81 pieces means 80 raid_bosses lists in the defaults.
        assertEquals(81, json.split("\"raid_bosses\"").length);
        assertEquals(1, ConverterCache.getHandler(parse("mythsandlegends:dr_fujis_diary")).count());

        // replace swaps every true in the file, not only consume_item's, and puts the relic entry
        // first inside items.
        Files.writeString(CONFIG, json.replace("true", "false").replace("\"items\": {", "\"items\": {\"crd:relic\": {\"raid_bosses\": [\"crd:mew\", \"crd:celebi\"], \"count\": 3},"));
        Server.start(this.items);
        assertFalse(CRDConverter.CONFIG.consume_item);
        assertEquals("ConversionHandler[raidBosses=[crd:mew, crd:celebi], item=crd:relic, count=3]", ConverterCache.getHandler(parse("crd:relic")).toString());
    }

    private boolean active(BlockPos pos) {
        return this.level.getBlockState(pos).getValue(RaidCrystalBlock.ACTIVE);
    }

    private boolean converted(RaidCrystalBlockEntity den) {
        return ((IConverter) den).converter_wasConverted();
    }

    @Test
    void convertedDenClosesInactive() {
        this.den = Server.placeRaidCrystal(this.level, POS, true);
        RaidCrystalBlockEntity other = Server.placeRaidCrystal(this.level, OTHER, true);
        ((IConverter) this.den).converter_setConverted(true);
        this.den.closeRaid();
        other.closeRaid();
        // The marked den ends inactive and unmarked while OTHER stays active;
        // RaidCrystalBlockEntity's own closeRaid is empty, so both changes come from the mod's
        // woven code.
        assertFalse(this.active(POS) || this.converted(this.den));
        assertTrue(this.active(OTHER));
    }

    @Test
    void markSurvivesSaveAndReload() {
        ((IConverter) this.den).converter_setConverted(true);
        CompoundTag tag = this.den.saveWithoutMetadata(null);
        // RaidCrystalBlockEntity's own saveAdditional writes nothing, so the mark is the tag's
        // only key.
        assertEquals("{was_converted=true}", tag.toString());
        assertFalse(Server.placeRaidCrystal(this.level, OTHER, true).saveWithoutMetadata(null).contains("was_converted"));
        RaidCrystalBlockEntity reloaded = new RaidCrystalBlockEntity(POS, null);
        reloaded.loadWithComponents(tag, null);
        assertTrue(this.converted(reloaded));
    }

    private void assertUse(ItemInteractionResult result, int count, ItemStack stack) {
        assertEquals(result, Server.useItemOn(this.level, POS, stack));
        assertEquals(count, stack.getCount());
        // The den at POS starts inactive and unmarked, so a SUCCESS must mark it and set it
        // active, and any other result must leave both as they were.
        boolean converted = result == ItemInteractionResult.SUCCESS;
        assertEquals(converted, this.converted(this.den));
        assertEquals(converted, this.active(POS));
    }

    @Test
    void tidalBellsConvertTheDen() {
        this.assertUse(ItemInteractionResult.SUCCESS, 1, new ItemStack(this.bell, 2));
        // Of the bell's two bosses only zapdos is registered, and it is the one the den takes.
        assertEquals(ZAPDOS, this.den.getRaidBoss());
    }

    @Test
    void usesThatCannotConvertPassOnUntouched() {
        // not configured, too few, no boss registered, then a den that already holds one of the bosses
        for (ItemStack stack : new ItemStack[]{new ItemStack(this.stick, 1), new ItemStack(this.orb, 1), new ItemStack(this.ball, 1)}) {
            this.assertUse(ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION, 1, stack);
        }
        assertNull(this.den.getRaidBoss());
        this.den.setRaidBoss(ZAPDOS);
        this.assertUse(ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION, 1, new ItemStack(this.bell, 1));
    }

    @Test
    void stackIsKeptWhenConsumeItemIsOff() {
        // Set on the loaded config object, not in the file, which has no consume_item key.
        CRDConverter.CONFIG.consume_item = false;
        this.assertUse(ItemInteractionResult.SUCCESS, 1, new ItemStack(this.bell, 1));
    }
}
