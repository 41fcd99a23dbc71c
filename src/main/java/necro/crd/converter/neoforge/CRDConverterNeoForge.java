/*
 * NeoForge entry point for the crd_converters mod; its constructor only runs the shared
 * CRDConverter initialisation.
 */
package necro.crd.converter.neoforge;

import necro.crd.converter.common.CRDConverter;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

@Mod("crd_converters")
public class CRDConverterNeoForge {
    public CRDConverterNeoForge(IEventBus modBus, ModContainer container) {
        CRDConverter.init();
    }
}
