/*
 * Holds the serializable converter settings: a flag for whether the item is consumed, and a map
 * from item id strings to ConversionDecoder entries. CRDConverter registers this class with
 * AutoConfig and loads one instance. ConverterCache then parses every map key and every boss
 * string with ResourceLocation.parse, so each string here must be a valid namespace:path id or
 * startup fails. The field initializers below act as the defaults for a fresh instance.
 */
package necro.crd.converter.common.config;

import java.util.HashMap;
import java.util.Map;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.cloth.clothconfig.shadowed.blue.endless.jankson.Comment;

import necro.crd.converter.common.cache.ConversionDecoder;

/**
 * AutoConfig uses this name as the config file path, so the slash puts the file inside a subfolder
 * instead of at the top level of the config directory. Implementing ConfigData is what lets
 * AutoConfig.register and getConfigHolder accept this class.
 */
@Config(name = "cobblemonraiddens/converter")
public class ConverterConfig implements ConfigData {
    /**
     * Plain boolean that defaults to true, so a used item is consumed unless the loaded config
     * sets it to false. The serializer writes it and reads it back as a JSON boolean under this
     * field name.
     */
    @Comment("Whether the item is consumed when used to convert a raid den. Default: true")
    public boolean consume_item = true;
    /**
     * Each key is an item id. Each value lists one or more boss ids plus a count, and every
     * default count is 1. Most entries name one boss, but some list several; the tidal_bell entry,
     * for example, lists three. Values may repeat across keys, because several different items
     * name the same single boss id. Map.ofEntries throws during construction on a duplicate or
     * null key, so each added default needs a unique key. Copying the result into a HashMap makes
     * the field mutable, which the map from Map.ofEntries alone is not.
     */
    @Comment("The items, amount of items and the raid boss for the conversion.")
    public Map<String, ConversionDecoder> items = new HashMap<>(
            Map.ofEntries(
                    Map.entry("mythsandlegends:tidal_bell", new ConversionDecoder(new String[]{"cobblemonraiddens:articuno", "cobblemonraiddens:zapdos", "cobblemonraiddens:moltres"}, 1)),
                    Map.entry("mythsandlegends:dr_fujis_diary", new ConversionDecoder(new String[]{"cobblemonraiddens:mewtwo"}, 1)),
                    Map.entry("mythsandlegends:old_sea_map", new ConversionDecoder(new String[]{"cobblemonraiddens:mew"}, 1)),
                    Map.entry("mythsandlegends:clear_bell", new ConversionDecoder(new String[]{"cobblemonraiddens:entei", "cobblemonraiddens:raikou", "cobblemonraiddens:suicune"}, 1)),
                    Map.entry("mythsandlegends:rainbow_wing", new ConversionDecoder(new String[]{"cobblemonraiddens:hooh"}, 1)),
                    Map.entry("mythsandlegends:silver_wing", new ConversionDecoder(new String[]{"cobblemonraiddens:lugia"}, 1)),
                    Map.entry("mythsandlegends:gs_ball", new ConversionDecoder(new String[]{"cobblemonraiddens:celebi"}, 1)),
                    Map.entry("mythsandlegends:stone_tablet", new ConversionDecoder(new String[]{"cobblemonraiddens:regirock"}, 1)),
                    Map.entry("mythsandlegends:ice_tablet", new ConversionDecoder(new String[]{"cobblemonraiddens:regice"}, 1)),
                    Map.entry("mythsandlegends:steel_tablet", new ConversionDecoder(new String[]{"cobblemonraiddens:registeel"}, 1)),
                    Map.entry("mythsandlegends:eon_ticket", new ConversionDecoder(new String[]{"cobblemonraiddens:latias", "cobblemonraiddens:latios"}, 1)),
                    Map.entry("mythsandlegends:red_orb", new ConversionDecoder(new String[]{"cobblemonraiddens:groudon"}, 1)),
                    Map.entry("mythsandlegends:blue_orb", new ConversionDecoder(new String[]{"cobblemonraiddens:kyogre"}, 1)),
                    Map.entry("mythsandlegends:jade_orb", new ConversionDecoder(new String[]{"cobblemonraiddens:rayquaza"}, 1)),
                    Map.entry("mythsandlegends:aurora_ticket", new ConversionDecoder(new String[]{"cobblemonraiddens:deoxys_normal", "cobblemonraiddens:deoxys_attack", "cobblemonraiddens:deoxys_defense", "cobblemonraiddens:deoxys_speed"}, 1)),
                    Map.entry("mythsandlegends:bonus_disk", new ConversionDecoder(new String[]{"cobblemonraiddens:jirachi"}, 1)),
                    Map.entry("mythsandlegends:azelf_fang", new ConversionDecoder(new String[]{"cobblemonraiddens:azelf"}, 1)),
                    Map.entry("mythsandlegends:mesprit_plume", new ConversionDecoder(new String[]{"cobblemonraiddens:mesprit"}, 1)),
                    Map.entry("mythsandlegends:uxie_claw", new ConversionDecoder(new String[]{"cobblemonraiddens:uxie"}, 1)),
                    Map.entry("mythsandlegends:adamant_orb", new ConversionDecoder(new String[]{"cobblemonraiddens:dialga"}, 1)),
                    Map.entry("mythsandlegends:lustrous_orb", new ConversionDecoder(new String[]{"cobblemonraiddens:palkia"}, 1)),
                    Map.entry("mythsandlegends:griseous_orb", new ConversionDecoder(new String[]{"cobblemonraiddens:giratina"}, 1)),
                    Map.entry("mythsandlegends:lunar_feather", new ConversionDecoder(new String[]{"cobblemonraiddens:cresselia"}, 1)),
                    Map.entry("mythsandlegends:member_card", new ConversionDecoder(new String[]{"cobblemonraiddens:darkrai"}, 1)),
                    Map.entry("mythsandlegends:ancient_tablet", new ConversionDecoder(new String[]{"cobblemonraiddens:regigigas"}, 1)),
                    Map.entry("mythsandlegends:magma_stone", new ConversionDecoder(new String[]{"cobblemonraiddens:heatran"}, 1)),
                    Map.entry("mythsandlegends:oaks_letter", new ConversionDecoder(new String[]{"cobblemonraiddens:shaymin"}, 1)),
                    Map.entry("mythsandlegends:azure_flute", new ConversionDecoder(new String[]{"cobblemonraiddens:arceus_normal"}, 1)),
                    Map.entry("mythsandlegends:liberty_pass", new ConversionDecoder(new String[]{"cobblemonraiddens:victini"}, 1)),
                    Map.entry("mythsandlegends:grassland_blade", new ConversionDecoder(new String[]{"cobblemonraiddens:virizion"}, 1)),
                    Map.entry("mythsandlegends:ironwill_sword", new ConversionDecoder(new String[]{"cobblemonraiddens:cobalion"}, 1)),
                    Map.entry("mythsandlegends:cavern_shield", new ConversionDecoder(new String[]{"cobblemonraiddens:terrakion"}, 1)),
                    Map.entry("mythsandlegends:sacred_sword", new ConversionDecoder(new String[]{"cobblemonraiddens:keldeo"}, 1)),
                    Map.entry("mythsandlegends:reveal_glass", new ConversionDecoder(new String[]{"cobblemonraiddens:landorus", "cobblemonraiddens:thundurus", "cobblemonraiddens:tornadus", "cobblemonraiddens:enamorus"}, 1)),
                    Map.entry("mythsandlegends:light_stone", new ConversionDecoder(new String[]{"cobblemonraiddens:reshiram"}, 1)),
                    Map.entry("mythsandlegends:dark_stone", new ConversionDecoder(new String[]{"cobblemonraiddens:zekrom"}, 1)),
                    Map.entry("mythsandlegends:dna_splicer", new ConversionDecoder(new String[]{"cobblemonraiddens:kyurem"}, 1)),
                    Map.entry("mythsandlegends:genesect_drive", new ConversionDecoder(new String[]{"cobblemonraiddens:genesect"}, 1)),
                    Map.entry("mythsandlegends:meloetta_headset", new ConversionDecoder(new String[]{"cobblemonraiddens:meloetta"}, 1)),
                    Map.entry("mythsandlegends:sapling_of_life", new ConversionDecoder(new String[]{"cobblemonraiddens:xerneas"}, 1)),
                    Map.entry("mythsandlegends:cocoon_of_destruction", new ConversionDecoder(new String[]{"cobblemonraiddens:yveltal"}, 1)),
                    Map.entry("mythsandlegends:zygarde_cube", new ConversionDecoder(new String[]{"cobblemonraiddens:zygarde"}, 1)),
                    Map.entry("mythsandlegends:hoopa_ring", new ConversionDecoder(new String[]{"cobblemonraiddens:hoopa"}, 1)),
                    Map.entry("mythsandlegends:prison_bottle", new ConversionDecoder(new String[]{"cobblemonraiddens:hoopa"}, 1)),
                    Map.entry("mythsandlegends:diancies_crown", new ConversionDecoder(new String[]{"cobblemonraiddens:diancie"}, 1)),
                    Map.entry("mythsandlegends:steam_valve", new ConversionDecoder(new String[]{"cobblemonraiddens:volcanion"}, 1)),
                    Map.entry("mythsandlegends:koko_totem", new ConversionDecoder(new String[]{"cobblemonraiddens:tapukoko"}, 1)),
                    Map.entry("mythsandlegends:lele_totem", new ConversionDecoder(new String[]{"cobblemonraiddens:tapulele"}, 1)),
                    Map.entry("mythsandlegends:fini_totem", new ConversionDecoder(new String[]{"cobblemonraiddens:tapufini"}, 1)),
                    Map.entry("mythsandlegends:bulu_totem", new ConversionDecoder(new String[]{"cobblemonraiddens:tapubulu"}, 1)),
                    Map.entry("mythsandlegends:type_null_mask", new ConversionDecoder(new String[]{"cobblemonraiddens:typenull"}, 1)),
                    Map.entry("mythsandlegends:sun_flute", new ConversionDecoder(new String[]{"cobblemonraiddens:solgaleo"}, 1)),
                    Map.entry("mythsandlegends:moon_flute", new ConversionDecoder(new String[]{"cobblemonraiddens:lunala"}, 1)),
                    Map.entry("mythsandlegends:necro_prism", new ConversionDecoder(new String[]{"cobblemonraiddens:necrozma"}, 1)),
                    Map.entry("mythsandlegends:antique_pokeball", new ConversionDecoder(new String[]{"cobblemonraiddens:magearna"}, 1)),
                    Map.entry("mythsandlegends:soul_heart", new ConversionDecoder(new String[]{"cobblemonraiddens:magearna"}, 1)),
                    Map.entry("mythsandlegends:marshadow_hood", new ConversionDecoder(new String[]{"cobblemonraiddens:marshadow"}, 1)),
                    Map.entry("mythsandlegends:zeraoras_thunderclaw", new ConversionDecoder(new String[]{"cobblemonraiddens:zeraora"}, 1)),
                    Map.entry("mythsandlegends:mystery_box", new ConversionDecoder(new String[]{"cobblemonraiddens:melmetal"}, 1)),
                    Map.entry("mythsandlegends:plasma_tablet", new ConversionDecoder(new String[]{"cobblemonraiddens:regieleki"}, 1)),
                    Map.entry("mythsandlegends:scaly_tablet", new ConversionDecoder(new String[]{"cobblemonraiddens:regidrago"}, 1)),
                    Map.entry("mythsandlegends:rusted_sword", new ConversionDecoder(new String[]{"cobblemonraiddens:zacian"}, 1)),
                    Map.entry("mythsandlegends:rusted_shield", new ConversionDecoder(new String[]{"cobblemonraiddens:zamazenta"}, 1)),
                    Map.entry("mythsandlegends:eternatus_core", new ConversionDecoder(new String[]{"cobblemonraiddens:eternatus"}, 1)),
                    Map.entry("mythsandlegends:zarudes_cape", new ConversionDecoder(new String[]{"cobblemonraiddens:zarude"}, 1)),
                    Map.entry("mythsandlegends:kubfus_band", new ConversionDecoder(new String[]{"cobblemonraiddens:kubfu"}, 1)),
                    Map.entry("mythsandlegends:scroll_of_water", new ConversionDecoder(new String[]{"cobblemonraiddens:urshifu_rapid"}, 1)),
                    Map.entry("mythsandlegends:scroll_of_darkness", new ConversionDecoder(new String[]{"cobblemonraiddens:urshifu_single"}, 1)),
                    Map.entry("mythsandlegends:reins_of_unity", new ConversionDecoder(new String[]{"cobblemonraiddens:calyrex"}, 1)),
                    Map.entry("mythsandlegends:iceroot_carrot", new ConversionDecoder(new String[]{"cobblemonraiddens:glastrier"}, 1)),
                    Map.entry("mythsandlegends:shaderoot_carrot", new ConversionDecoder(new String[]{"cobblemonraiddens:spectrier"}, 1)),
                    Map.entry("mythsandlegends:violet_book", new ConversionDecoder(new String[]{"cobblemonraiddens:miraidon"}, 1)),
                    Map.entry("mythsandlegends:scarlet_book", new ConversionDecoder(new String[]{"cobblemonraiddens:koraidon"}, 1)),
                    Map.entry("mythsandlegends:teal_mask", new ConversionDecoder(new String[]{"cobblemonraiddens:ogerpon"}, 1)),
                    Map.entry("mythsandlegends:cornerstone_mask", new ConversionDecoder(new String[]{"cobblemonraiddens:ogerpon"}, 1)),
                    Map.entry("mythsandlegends:hearthflame_mask", new ConversionDecoder(new String[]{"cobblemonraiddens:ogerpon"}, 1)),
                    Map.entry("mythsandlegends:wellspring_mask", new ConversionDecoder(new String[]{"cobblemonraiddens:ogerpon"}, 1)),
                    Map.entry("mythsandlegends:mythical_pecha_berry", new ConversionDecoder(new String[]{"cobblemonraiddens:pecharunt"}, 1)),
                    Map.entry("mythsandlegends:binding_mochi", new ConversionDecoder(new String[]{"cobblemonraiddens:pecharunt"}, 1)),
                    Map.entry("mythsandlegends:prismatic_shell", new ConversionDecoder(new String[]{"cobblemonraiddens:terapagos"}, 1))
            )
    );
}
