/*
 * A paged menu screen that shows one button per registered module, except the editor module, along
 * with previous and next buttons and a Done button. method_25426 builds the current page's buttons
 * from the sorted module list. The page buttons change page and call method_41843, which runs that
 * build again. Each module button opens the module's screen with this menu as its parent, and Done
 * returns to the screen that opened the menu.
 */
package ru.dravetor.kestrel.core.menu;

import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public final class VanillaHudMenuScreen extends class_437 {
    private final class_437 parent;
    private List<VanillaHudMenu.Module> modules;
    /**
     * Survives rebuilds of the widgets, and is clamped again each time they are built.
     */
    private int page;

    public VanillaHudMenuScreen(class_437 parent) {
        super(class_2561.method_43471("kestrel_hud_core.menu.title"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        int x = field_22789 / 2 - 100;
        modules = VanillaHudMenu.modules().stream()
                .filter(candidate -> !candidate.id().equals("kestrel_hud_editor"))
                .toList();
        int y = 64;
        // pageSize depends on modules, so the list must be assigned first.
        int pageSize = pageSize();
        // The last page index is (size - 1) / pageSize. With 7 modules and 3 per page, pages 0 to
        // 2 are valid. With no modules, page becomes 0 and subList is empty.
        page = class_3532.method_15340(page, 0, Math.max(0, (modules.size() - 1) / pageSize));
        int start = page * pageSize;
        int end = Math.min(modules.size(), start + pageSize);
        for (VanillaHudMenu.Module module : modules.subList(start, end)) {
            // The module screen receives this screen as its parent, so leaving it can come back
            // here.
            method_37063(class_4185.method_46430(class_2561.method_43471(module.nameKey()), button ->
                            field_22787.method_1507(module.screenFactory().apply(this)))
                    .method_46434(x, y, 200, 20)
                    .method_46431());
            y += 24;
        }

        if (modules.size() > pageSize) {
            class_4185 previous = method_37063(class_4185.method_46430(class_2561.method_43470("<"), button -> {
                        page = Math.max(0, page - 1);
                        method_41843();
                    })
                    .method_46434(x, field_22790 - 52, 98, 20)
                    .method_46431());
            // True only when an earlier page exists; next below does the same for a later page.
            previous.field_22763 = page > 0;

            class_4185 next = method_37063(class_4185.method_46430(class_2561.method_43470(">"), button -> {
                        // The upper limit matches the clamp in method_25426, so next cannot move
                        // past the last page.
                        page = Math.min((modules.size() - 1) / pageSize, page + 1);
                        method_41843();
                    })
                    .method_46434(x + 102, field_22790 - 52, 98, 20)
                    .method_46431());
            next.field_22763 = end < modules.size();
        }

        method_37063(class_4185.method_46430(class_2561.method_43471("gui.done"), button -> method_25419())
                .method_46434(x, field_22790 - 28, 200, 20)
                .method_46431());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        context.method_27534(field_22793, field_22785, field_22789 / 2, 18, 0xFFFFFFFF);
        context.method_27534(
                field_22793,
                class_2561.method_43471("kestrel_hud_core.menu.subtitle"),
                field_22789 / 2,
                34,
                0xFFB4C6AC
        );
    }

    @Override
    public void method_25419() {
        field_22787.method_1507(parent);
    }

    // Rows that fit between the header and the bottom buttons; reserves extra space when paging is needed
    private int pageSize() {
        // Rows are 24 pixels tall. When the modules cannot all fit in one column, 64 pixels are
        // reserved at the bottom to fit the page buttons above Done, instead of 40. At height 240
        // the threshold is (240 - 104) / 24 = 5, so with 6 modules the page holds (240 - 128) / 24
        // = 4 rows. A null list counts as fitting.
        int bottomSpace = modules != null && modules.size() > Math.max(1, (field_22790 - 104) / 24) ? 64 : 40;
        // Returns at least 1, which keeps the divisions in method_25426 and the page buttons valid
        // on very short screens.
        return Math.max(1, (field_22790 - 64 - bottomSpace) / 24);
    }
}
