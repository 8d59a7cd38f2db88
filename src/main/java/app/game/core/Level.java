package app.game.core;

/**
 * Instancia que define los datos de un nivel.
 */
public final class Level {

    /**
     * Entries are listed in id order, so the entry for id n sits at index n - 1. Ids 1 to 24 have
     * equal width and height; ids 25 to 30 do not.
     */
    public static final Level[] levels = {
            new Level(1, 10, 10, 8, 8, new Reward(5, new Requirement(1, 3))),
            new Level(2, 12, 12, 10, 10, new Reward(7, new Requirement(1, 5))),
            new Level(3, 14, 14, 12, 12, new Reward(10, new Requirement(1, 8))),
            new Level(4, 16, 16, 14, 14, new Reward(12, new Requirement(1, 12))),
            new Level(5, 18, 18, 16, 16, new Reward(14, new Requirement(1, 18))),
            new Level(6, 20, 20, 18, 18, new Reward(18, new Requirement(1, 22))),
            new Level(7, 22, 22, 20, 20, new Reward(20, new Requirement(1, 30))),
            new Level(8, 24, 24, 22, 22, new Reward(24, new Requirement(1, 36))),
            new Level(9, 26, 26, 24, 24, new Reward(28, new Requirement(1, 44))),
            new Level(10, 32, 32, 14, 14, new Reward(36, new Requirement(1, 62))),
            new Level(11, 36, 36, 16, 16, new Reward(42, new Requirement(1, 86))),
            new Level(12, 40, 40, 18, 18, new Reward(48, new Requirement(1, 114))),
            new Level(13, 44, 44, 20, 20, new Reward(56, new Requirement(1, 144))),
            new Level(14, 48, 48, 22, 22, new Reward(68, new Requirement(1, 174))),
            new Level(15, 52, 52, 24, 24, new Reward(42, new Requirement(2, 102))),
            new Level(16, 64, 64, 14, 14, new Reward(56, new Requirement(2, 140))),
            new Level(17, 72, 72, 16, 16, new Reward(36, new Requirement(4, 92))),
            new Level(18, 80, 80, 18, 18, new Reward(48, new Requirement(4, 114))),
            new Level(19, 88, 88, 20, 20, new Reward(56, new Requirement(4, 144))),
            new Level(20, 96, 96, 22, 22, new Reward(68, new Requirement(4, 174))),
            new Level(21, 104, 104, 24, 24, new Reward(56, new Requirement(6, 136))),
            new Level(22, 120, 120, 18, 18, new Reward(68, new Requirement(6, 175))),
            new Level(23, 132, 132, 20, 20, new Reward(62, new Requirement(8, 163))),
            new Level(24, 144, 144, 22, 22, new Reward(62, new Requirement(8, 156), new Requirement(2, 155))),
            new Level(25, 8, 18, 6, 16, new Reward(7, new Requirement(1, 5))),
            new Level(26, 8, 32, 6, 14, new Reward(11, new Requirement(1, 10))),
            new Level(27, 12, 26, 10, 24, new Reward(14, new Requirement(1, 16))),
            new Level(28, 12, 36, 10, 16, new Reward(18, new Requirement(1, 22))),
            new Level(29, 16, 36, 14, 16, new Reward(24, new Requirement(1, 32))),
            new Level(30, 16, 48, 14, 22, new Reward(28, new Requirement(1, 49)))
    };

    /**
     * totalCost is not passed in; the constructor derives it from the reward's multiplier and
     * requirements.
     */
    public final int id, width, height, innerWidth, innerHeight, totalCost;
    public final Reward reward;

    /**
     * @param i  Identificador del nivel.
     * @param w  Ancho exterior del nivel.
     * @param h  Alto exterior del nivel.
     * @param iW Ancho de las celdas interiores.
     * @param iH Alto de las celdas interiores.
     * @param r  Información de los créditos que otorga.
     */
    public Level(final int i, final int w, final int h, final int iW, final int iH, final Reward r) {
        id = i;
        width = w;
        height = h;
        innerWidth = iW;
        innerHeight = iH;
        reward = r;
        // r must not be null, since its multiplier and requirements are read here.
        final int m = r.multiplier;
        final Requirement[] requirements = r.requirements;
        // Starting from 0, each requirement adds (amount + multiplier) * level. Level 1: (3 + 5) *
        // 1 = 8. Level 24: (156 + 62) * 8 + (155 + 62) * 2 = 1744 + 434 = 2178.
        int t = 0;
        // Suma de (cantidad + multiplicador) * nivel por cada requerimiento.
        for (int l = requirements.length, I = 0; I < l; ++I) t = IntMath.combine(requirements[I].amount, m, requirements[I].level, t);
        totalCost = t;
    }

    /**
     * Prints only the id, so level 7 shows as 7.
     */
    @Override
    public String toString() { return String.valueOf(id); }

    /**
     * Información de los créditos por completar el nivel.
     */
    public static final class Reward {

        /**
         * Always holds one or two entries, matching the two constructors.
         */
        public final Requirement[] requirements;
        public final int multiplier;

        /**
         * Constructor de información de la recompensa por nivel completado.
         *
         * @param m Multiplicador de los créditos.
         * @param r Créditos.
         */
        private Reward(final int m, final Requirement r) {
            multiplier = m;
            requirements = new Requirement[] { r };
        }

        /**
         * Constructor de información de la recompensa por nivel completado.
         *
         * @param m  Multiplicador de los créditos.
         * @param r0 Créditos primarios.
         * @param r1 Créditos secundarios.
         */
        private Reward(final int m, final Requirement r0, final Requirement r1) {
            multiplier = m;
            requirements = new Requirement[] { r0, r1 };
        }

    }

    /**
     * The Requirement and Reward constructors are private, so only code in Level can build them.
     */
    public static final class Requirement {

        public final int level;
        public final int amount;

        /**
         * Constructor de requerimiento de un crédito.
         *
         * @param l Nivel del crédito.
         * @param a Cantidad
         */
        private Requirement(final int l, final int a) {
            // Arguments are (level, amount): Requirement(8, 156) is level 8 with amount 156.
            level = l;
            amount = a;
        }

    }

}
