/*
 * When JUnit opens a launcher session, installs Mixin weaving so Raid Dens' classes are woven as
 * tests load them.
 */
package necro.crd.converter;

import host.Weaving;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

public class WeaveMixins implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        Weaving.install();
    }
}
