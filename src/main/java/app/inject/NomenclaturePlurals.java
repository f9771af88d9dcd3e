package app.inject;

// Plurals resource ids named by the nomenclature views that import this holder.
public final class NomenclaturePlurals {
    public static int filters_selected = 2131898880;
}
