package gdt.ad.agent;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the GDT ad SDK's start with the app's ad units (not served): keeps the units. */
public final class GDTSourceLoader {
    public static final List<String> units = new ArrayList<>();

    private GDTSourceLoader() {
    }

    public static void load(List<String> sources) {
        units.clear();
        units.addAll(sources);
    }
}
