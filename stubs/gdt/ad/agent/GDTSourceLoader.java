package gdt.ad.agent;

import java.util.List;

/** Stand-in for the GDT ad SDK's start with the app's ad units (not served): the placeholder ads need none. */
public final class GDTSourceLoader {
    private GDTSourceLoader() {
    }

    public static void load(List<String> sources) {
    }
}
