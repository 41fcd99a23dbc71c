/*
 * Config entry value: boss id strings, plus the count given to ConversionHandler.
 */
package necro.crd.converter.common.cache;

public record ConversionDecoder(String[] raid_bosses, int count) {
}
