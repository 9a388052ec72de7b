/*
 * Keeps a rectangle for each HUD element, keyed by id, and a separate map of saved positions
 * stored as fractions of the GUI size. resolve places movable elements from a saved fraction or a
 * default position, and reserveLocked records fixed rectangles as they are given. move clamps an
 * element, rejects overlaps and stores the new fraction, and save writes those fractions to a
 * properties file. The file is read lazily on the first resolve call, and only when the editor mod
 * is loaded. All public methods synchronize on the class, so this shared state is guarded across
 * threads.
 */
package ru.dravetor.kestrel.core.layout;

import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_3532;

public final class HudPlacementRegistry {
    /**
     * Properties file in the Fabric config directory, shared by load and save.
     */
    private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("kestrel-hud-editor.properties");
    /**
     * Insertion-ordered, so entries() and the overlap scan in move walk elements in the order
     * their ids were first seen.
     */
    private static final Map<String, Entry> ENTRIES = new LinkedHashMap<>();
    // Saved positions as fractions of the GUI size
    private static final Map<String, float[]> SAVED = new LinkedHashMap<>();
    /**
     * Set before any check, so the file is read at most once, even when the editor mod is absent
     * or reading fails.
     */
    private static boolean loaded;
    /**
     * Cached copy handed out by entries(). It holds the same mutable Entry objects, so position
     * changes show through without a rebuild.
     */
    private static List<Entry> snapshot = List.of();
    /**
     * Set only when an id is added or removed, because only those change which entries the
     * snapshot must contain.
     */
    private static boolean snapshotDirty;

    private HudPlacementRegistry() {
    }

    /**
     * Marks the element movable and visible, then converts any saved fraction to pixels and clamps
     * it inside the GUI. For example, a saved x of 0.5 with guiWidth 320 and width 100 gives 160,
     * inside [0, 220]. With guiWidth 200 it gives 100, exactly the upper bound. Without a saved
     * value, the default position is clamped the same way.
     */
    public static synchronized Point resolve(String id, String label, int guiWidth, int guiHeight,
                                             int defaultX, int defaultY, int width, int height) {
        load();
        Entry entry = getOrCreate(id, label);
        entry.label = label;
        entry.movable = true;
        entry.visibleInEditor = true;
        entry.width = width;
        entry.height = height;

        float[] saved = SAVED.get(id);
        int x = saved == null ? defaultX : Math.round(saved[0] * guiWidth);
        int y = saved == null ? defaultY : Math.round(saved[1] * guiHeight);
        // Math.max(0, ...) keeps the upper bound non-negative when the element is larger than the
        // GUI, which pins it to 0.
        entry.x = class_3532.method_15340(x, 0, Math.max(0, guiWidth - width));
        entry.y = class_3532.method_15340(y, 0, Math.max(0, guiHeight - height));
        entry.guiWidth = guiWidth;
        entry.guiHeight = guiHeight;
        return new Point(entry.x, entry.y);
    }

    /**
     * Stores a fixed rectangle with no clamping and no saved position, and does not trigger
     * loading. It still blocks other elements in move's overlap check.
     */
    public static synchronized void reserveLocked(String id, String label, int guiWidth, int guiHeight,
                                                  int x, int y, int width, int height, boolean visibleInEditor) {
        Entry entry = getOrCreate(id, label);
        entry.label = label;
        entry.movable = false;
        entry.visibleInEditor = visibleInEditor;
        entry.x = x;
        entry.y = y;
        entry.width = width;
        entry.height = height;
        entry.guiWidth = guiWidth;
        entry.guiHeight = guiHeight;
    }

    public static synchronized Collection<Entry> entries() {
        if (snapshotDirty) {
            snapshot = List.copyOf(ENTRIES.values());
            snapshotDirty = false;
        }
        return snapshot;
    }

    private static Entry getOrCreate(String id, String label) {
        Entry entry = ENTRIES.get(id);
        if (entry == null) {
            entry = new Entry(id, label);
            ENTRIES.put(id, entry);
            snapshotDirty = true;
        }
        return entry;
    }

    /**
     * Only the rectangle is dropped. The saved fraction stays in SAVED, so a later resolve with
     * the same id restores its position.
     */
    public static synchronized void remove(String id) {
        if (ENTRIES.remove(id) != null) {
            snapshotDirty = true;
        }
    }

    /**
     * Silently ignores unknown ids and rejected moves. The movable flag is not consulted here. The
     * stored fraction is the clamped pixel position divided by the GUI size, for example x 80 in
     * width 320 gives 0.25.
     */
    public static synchronized void move(String id, int x, int y) {
        Entry entry = ENTRIES.get(id);
        if (entry == null) {
            return;
        }
        int nextX = class_3532.method_15340(x, 0, Math.max(0, entry.guiWidth - entry.width));
        int nextY = class_3532.method_15340(y, 0, Math.max(0, entry.guiHeight - entry.height));
        // Refuse moves that would overlap any other element
        for (Entry other : ENTRIES.values()) {
            // Every other entry counts, including locked and hidden ones.
            if (other != entry && overlaps(nextX, nextY, entry.width, entry.height, other.x, other.y, other.width, other.height)) {
                return;
            }
        }
        entry.x = nextX;
        entry.y = nextY;
        SAVED.put(id, new float[]{(float) entry.x / entry.guiWidth, (float) entry.y / entry.guiHeight});
    }

    /**
     * Writes each saved fraction as an "x,y" property. Elements never moved and not read from the
     * file have no saved value and are not written. I/O errors are swallowed, so a failed save
     * leaves the previous file.
     */
    public static synchronized void save() {
        try {
            Files.createDirectories(FILE.getParent());
            Properties properties = new Properties();
            for (var savedEntry : SAVED.entrySet()) {
                properties.setProperty(savedEntry.getKey(), savedEntry.getValue()[0] + "," + savedEntry.getValue()[1]);
            }
            try (Writer writer = Files.newBufferedWriter(FILE)) {
                properties.store(writer, "Kestrel HUD Editor positions");
            }
        } catch (Exception ignored) {
        }
    }

    private static void load() {
        if (loaded) {
            return;
        }
        loaded = true;
        if (!FabricLoader.getInstance().isModLoaded("kestrel_hud_editor")) {
            return;
        }
        if (!Files.exists(FILE)) {
            return;
        }
        try (Reader reader = Files.newBufferedReader(FILE)) {
            Properties properties = new Properties();
            properties.load(reader);
            for (String id : properties.stringPropertyNames()) {
                String[] values = properties.getProperty(id).split(",");
                // Values that are not exactly two numbers are skipped.
                if (values.length == 2) {
                    try {
                        // A non-numeric part skips only this id. The rest of the file still loads.
                        SAVED.put(id, new float[]{Float.parseFloat(values[0]), Float.parseFloat(values[1])});
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    private static boolean overlaps(int ax, int ay, int aw, int ah, int bx, int by, int bw, int bh) {
        // Strict inequalities let rectangles share an edge: a at x 0 with width 10 and b at x 10
        // give 10 > 10 false, so there is no overlap.
        return ax < bx + bw && ax + aw > bx && ay < by + bh && ay + ah > by;
    }

    public record Point(int x, int y) {}

    /**
     * Mutable rectangle plus editor flags. Instances are shared by reference with callers of
     * entries().
     */
    public static final class Entry {
        public final String id;
        public String label;
        public int x;
        public int y;
        public int width;
        public int height;
        public int guiWidth;
        public int guiHeight;
        public boolean movable = true;
        public boolean visibleInEditor = true;

        private Entry(String id, String label) {
            this.id = id;
            this.label = label;
        }
    }
}
