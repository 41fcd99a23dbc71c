/*
 * Accessors for a converted flag kept on raid crystal block entities.
 */
package necro.crd.converter.common.util;

public interface IConverter {
    boolean converter_wasConverted();
    void converter_setConverted(boolean wasConverted);
}
