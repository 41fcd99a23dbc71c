/*
 * Listens for the server-started event so ConversionHandler caches the item registry from the
 * running server before any conversion check uses it.
 */
package necro.crd.converter.neoforge.event;

import necro.crd.converter.common.util.ConversionHandler;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.server.ServerStartedEvent;

@EventBusSubscriber(modid = "crd_converters")
public class ModEvents {
    @SubscribeEvent
    public static void onServerStart(ServerStartedEvent event) {
        ConversionHandler.init(event.getServer());
    }
}
