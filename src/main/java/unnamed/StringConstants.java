/*
 * Holds named String constants grouped in nested interfaces, each one computed at run time by
 * passing two byte arrays to StringDecoder.decode instead of written as a literal. Because every
 * initializer is a method call, none of these fields is a compile-time constant. Callers read them
 * by field access rather than getting a copy baked into their own class files, and they cannot be
 * used as switch case labels or annotation values. The outer interface and each nested interface
 * are initialized separately, on the first read of one of their own fields. At that point their
 * decode calls run in declaration order, once for that loaded interface.
 */
package unnamed;

/**
 * No member here needs its modifiers: every interface field is implicitly public static final and
 * every member interface implicitly public and static, so the explicit keywords below change
 * nothing. Reading one of the outer fields initializes only this outer interface, running
 * keyGroup, valueGroup, textGroup and then TEXT_1 to TEXT_28, but none of the nested interfaces'
 * decode calls.
 */
public interface StringConstants {
    /**
     * Each array expression creates a new array when the initializer runs, so every decode call
     * receives its own array instances and no array is shared between fields.
     */
    public static final String keyGroup = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String valueGroup = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textGroup = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * SettingsGroup.text1 and SettingsGroup.EntryKeys.text1 are distinct fields with the same
     * simple name. Inside EntryKeys the bare name text1 resolves to its own field, so code
     * elsewhere should always qualify with the interface name.
     */
    public interface SettingsGroup {
        public static final String text1 = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * Reading EntryKeys.text1 or text2 initializes EntryKeys alone and does not run the decode
         * call for SettingsGroup.text1.
         */
        public interface EntryKeys {
            public static final String text1 = StringDecoder.decode(new byte[]{}, new byte[]{});
            public static final String text2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Declared without public, ValueGroup and ValueGroupDetail are still public because they are
     * members of an interface. Adding or dropping the keyword does not change who can reference
     * them.
     */
    interface ValueGroup {
        public static final String text1 = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * ValueGroup and ValueGroupDetail initialize independently, so reading ValueGroup.text1
         * does not run the three decode calls below, and reading one of them does not run
         * ValueGroup's.
         */
        interface ValueGroupDetail {
            public static final String text1 = StringDecoder.decode(new byte[]{}, new byte[]{});
            public static final String text2 = StringDecoder.decode(new byte[]{}, new byte[]{});
            public static final String text3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    public interface KeyGroup {
        public static final String text1 = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * The same names text1 to text3 appear in several detail interfaces. A static import of
         * more than one of these interfaces makes the bare name ambiguous where it is used.
         */
        public interface KeyGroupDetail {
            public static final String text1 = StringDecoder.decode(new byte[]{}, new byte[]{});
            public static final String text2 = StringDecoder.decode(new byte[]{}, new byte[]{});
            public static final String text3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * FieldGroupDetail's initializers run top to bottom, text1 through text8. An initializer that
     * names a later field by its simple name is a compile error, and a qualified reference to a
     * later field would read null because it is not yet assigned.
     */
    public interface FieldGroup {
        public static final String text1 = StringDecoder.decode(new byte[]{}, new byte[]{});

        public interface FieldGroupDetail {
            public static final String text1 = StringDecoder.decode(new byte[]{}, new byte[]{});
            public static final String text2 = StringDecoder.decode(new byte[]{}, new byte[]{});
            public static final String text3 = StringDecoder.decode(new byte[]{}, new byte[]{});
            public static final String text4 = StringDecoder.decode(new byte[]{}, new byte[]{});
            public static final String text5 = StringDecoder.decode(new byte[]{}, new byte[]{});
            public static final String text6 = StringDecoder.decode(new byte[]{}, new byte[]{});
            public static final String text7 = StringDecoder.decode(new byte[]{}, new byte[]{});
            public static final String text8 = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * TextGroup's nested interface has a single field, so reading TextGroupDetail.text1 runs
     * exactly one decode call, separate from TextGroup.text1.
     */
    public interface TextGroup {
        public static final String text1 = StringDecoder.decode(new byte[]{}, new byte[]{});

        public interface TextGroupDetail {
            public static final String text1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    public interface LabelGroup {
        public static final String text1 = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * First use of any label here runs all fifty-four decode calls, text1 to text54, even if
         * only one label is read. Interface initialization evaluates every field initializer of
         * the interface before the field access completes.
         */
        public interface LabelGroupDetail {
            public static final String text1 = StringDecoder.decode(new byte[]{}, new byte[]{});
            public static final String text2 = StringDecoder.decode(new byte[]{}, new byte[]{});
            public static final String text3 = StringDecoder.decode(new byte[]{}, new byte[]{});
            public static final String text4 = StringDecoder.decode(new byte[]{}, new byte[]{});
            public static final String text5 = StringDecoder.decode(new byte[]{}, new byte[]{});
            public static final String text6 = StringDecoder.decode(new byte[]{}, new byte[]{});
            public static final String text7 = StringDecoder.decode(new byte[]{}, new byte[]{});
            public static final String text8 = StringDecoder.decode(new byte[]{}, new byte[]{});
            public static final String text9 = StringDecoder.decode(new byte[]{}, new byte[]{});
            public static final String text10 = StringDecoder.decode(new byte[]{}, new byte[]{});
            public static final String text11 = StringDecoder.decode(new byte[]{}, new byte[]{});
            public static final String text12 = StringDecoder.decode(new byte[]{}, new byte[]{});
            public static final String text13 = StringDecoder.decode(new byte[]{}, new byte[]{});
            public static final String text14 = StringDecoder.decode(new byte[]{}, new byte[]{});
            public static final String text15 = StringDecoder.decode(new byte[]{}, new byte[]{});
            public static final String text16 = StringDecoder.decode(new byte[]{}, new byte[]{});
            public static final String text17 = StringDecoder.decode(new byte[]{}, new byte[]{});
            public static final String text18 = StringDecoder.decode(new byte[]{}, new byte[]{});
            public static final String text19 = StringDecoder.decode(new byte[]{}, new byte[]{});
            public static final String text20 = StringDecoder.decode(new byte[]{}, new byte[]{});
            public static final String text21 = StringDecoder.decode(new byte[]{}, new byte[]{});
            public static final String text22 = StringDecoder.decode(new byte[]{}, new byte[]{});
            public static final String text23 = StringDecoder.decode(new byte[]{}, new byte[]{});
            public static final String text24 = StringDecoder.decode(new byte[]{}, new byte[]{});
            public static final String text25 = StringDecoder.decode(new byte[]{}, new byte[]{});
            public static final String text26 = StringDecoder.decode(new byte[]{}, new byte[]{});
            public static final String text27 = StringDecoder.decode(new byte[]{}, new byte[]{});
            public static final String text28 = StringDecoder.decode(new byte[]{}, new byte[]{});
            public static final String text29 = StringDecoder.decode(new byte[]{}, new byte[]{});
            public static final String text30 = StringDecoder.decode(new byte[]{}, new byte[]{});
            public static final String text31 = StringDecoder.decode(new byte[]{}, new byte[]{});
            public static final String text32 = StringDecoder.decode(new byte[]{}, new byte[]{});
            public static final String text33 = StringDecoder.decode(new byte[]{}, new byte[]{});
            public static final String text34 = StringDecoder.decode(new byte[]{}, new byte[]{});
            public static final String text35 = StringDecoder.decode(new byte[]{}, new byte[]{});
            public static final String text36 = StringDecoder.decode(new byte[]{}, new byte[]{});
            public static final String text37 = StringDecoder.decode(new byte[]{}, new byte[]{});
            public static final String text38 = StringDecoder.decode(new byte[]{}, new byte[]{});
            public static final String text39 = StringDecoder.decode(new byte[]{}, new byte[]{});
            public static final String text40 = StringDecoder.decode(new byte[]{}, new byte[]{});
            public static final String text41 = StringDecoder.decode(new byte[]{}, new byte[]{});
            public static final String text42 = StringDecoder.decode(new byte[]{}, new byte[]{});
            public static final String text43 = StringDecoder.decode(new byte[]{}, new byte[]{});
            public static final String text44 = StringDecoder.decode(new byte[]{}, new byte[]{});
            public static final String text45 = StringDecoder.decode(new byte[]{}, new byte[]{});
            public static final String text46 = StringDecoder.decode(new byte[]{}, new byte[]{});
            public static final String text47 = StringDecoder.decode(new byte[]{}, new byte[]{});
            public static final String text48 = StringDecoder.decode(new byte[]{}, new byte[]{});
            public static final String text49 = StringDecoder.decode(new byte[]{}, new byte[]{});
            public static final String text50 = StringDecoder.decode(new byte[]{}, new byte[]{});
            public static final String text51 = StringDecoder.decode(new byte[]{}, new byte[]{});
            public static final String text52 = StringDecoder.decode(new byte[]{}, new byte[]{});
            public static final String text53 = StringDecoder.decode(new byte[]{}, new byte[]{});
            public static final String text54 = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * If decode throws while an interface is being initialized, the first access fails with
     * ExceptionInInitializerError. Every later access to that interface then fails with
     * NoClassDefFoundError, since the JVM marks it as erroneous and does not retry.
     */
    public interface MessageGroup {
        public static final String text1 = StringDecoder.decode(new byte[]{}, new byte[]{});

        public interface MessageGroupDetail {
            public static final String text1 = StringDecoder.decode(new byte[]{}, new byte[]{});
            public static final String text2 = StringDecoder.decode(new byte[]{}, new byte[]{});
            public static final String text3 = StringDecoder.decode(new byte[]{}, new byte[]{});
            public static final String text4 = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Unlike the other groups, ErrorGroup keeps its fields directly and has no nested detail
     * interface, so reading any one of them runs all three decode calls.
     */
    public interface ErrorGroup {
        public static final String text1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String text3 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }


    /**
     * These TEXT_ fields belong to the outer interface, so their decode calls run in the same
     * initialization pass as keyGroup, valueGroup and textGroup. Because initialization follows
     * textual order, they run after those three.
     */
    public static final String TEXT_1 = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String TEXT_2 = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String TEXT_3 = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String TEXT_4 = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String TEXT_5 = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String TEXT_6 = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    /**
     * A class implementing StringConstants can name TEXT_7 without qualification. The read still
     * initializes StringConstants, the interface that declares the field, and not the implementing
     * class.
     */
    public static final String TEXT_7 = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String TEXT_8 = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String TEXT_9 = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String TEXT_10 = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String TEXT_11 = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String TEXT_12 = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String TEXT_13 = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String TEXT_14 = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    /**
     * Since TEXT_15 and its neighbours are not inlined, changing the arrays passed to decode takes
     * effect for callers once this interface is recompiled, without recompiling the callers.
     */
    public static final String TEXT_15 = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String TEXT_16 = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String TEXT_17 = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String TEXT_18 = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String TEXT_19 = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String TEXT_20 = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String TEXT_21 = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String TEXT_22 = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String TEXT_23 = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String TEXT_24 = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String TEXT_25 = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String TEXT_26 = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String TEXT_27 = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    /**
     * Any field appended after TEXT_28 is initialized last in the outer pass. Its initializer may
     * use earlier outer fields such as TEXT_1 by simple name, because they are already assigned
     * when it runs.
     */
    public static final String TEXT_28 = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );
}
