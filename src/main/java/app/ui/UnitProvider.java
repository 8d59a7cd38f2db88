package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// 🧩 Clase lambda interna
public final class UnitProvider extends Lambda implements Function0 {

    // 🔹 Instancia única (singleton)
    public static final UnitProvider instance = new UnitProvider();

    // 🔹 El constructor pasa "0", lo que indica que esta función lambda NO recibe parámetros.
    public UnitProvider() {
        super(0);
    }

    // 🔹 Implementa la única función requerida por el contrato Function0.
    // Esta función no recibe parámetros y devuelve siempre "Unit",
    // que es como Kotlin expresa "nada" o "vacío".
    @Override
    public Object invoke() {
        // The instance holds no state, so the shared singleton can serve every caller. Calling it
        // has no effect beyond returning Unit.
        return Unit.INSTANCE;
    }
}
