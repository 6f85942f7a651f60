/*
 * Provides string constants, grouped into an outer interface and ten nested interfaces, plus a
 * small nested set of int codes. Each string comes from a call to StringDecoder.decode with two
 * byte arrays, so none of them is a compile-time constant. Callers read each string through its
 * field at run time instead of having it inlined. An interface runs its decode calls in
 * declaration order the first time one of its string fields is read. The nested interfaces
 * initialize independently of one another and of the outer interface, while the IntCodes values
 * are constant expressions folded at compile time.
 */
package unnamed;

// Each constant is decoded from its two byte arrays when its interface is initialized.
public interface EncodedStrings3 {

  /**
   * This is the only string declared directly on the outer interface, so reading it runs just this
   * one decode call. It initializes EncodedStrings3 without initializing any nested interface. A
   * class implementing both EncodedStrings3 and a nested set such as StringSet1 inherits two
   * fields named Text1, and an unqualified Text1 there fails to compile as ambiguous. Callers
   * should therefore qualify it as EncodedStrings3.Text1.
   */
  public final static String Text1 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
  /**
   * The first group holds four decoded strings. Reading any one of them makes the JVM initialize
   * StringSet1, which decodes all four in order on the reading thread; later reads only load the
   * stored references. The outer interface is not initialized by this, so the outer Text1 stays
   * undecoded until it is read itself.
   */
  public static interface StringSet1 {
    /**
     * Inside StringSet1 the simple name Text1 means this field and shadows the outer
     * EncodedStrings3.Text1. Each evaluation of new byte[] allocates fresh arrays, so no other
     * constant's arguments share them.
     */
    public final static String Text1 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text2 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text3 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    /**
     * This is the last entry of the group. A field added after it is decoded after it, and an
     * initializer may use an earlier field of the same interface by simple name but not a later
     * one, since that is an illegal forward reference.
     */
    public final static String Text4 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
  }
  /**
   * The eight strings of this group are decoded together on its first field read. If any decode
   * call throws, initialization of StringSet2 fails with ExceptionInInitializerError, and every
   * later read of any of its fields throws NoClassDefFoundError. Other groups are not affected.
   */
  public static interface StringSet2 {
    /**
     * The interface modifiers already make fields public, static and final, so the explicit
     * keywords change nothing. Removing final is not possible on an interface field, so these
     * references cannot be reassigned after initialization.
     */
    public final static String Text1 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text2 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text3 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text4 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text5 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text6 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text7 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text8 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
  }
  /**
   * With three entries this is the smallest nested group, so touching it costs the fewest decode
   * calls. Like the others it initializes on its own and pulls in no sibling group.
   */
  public static interface StringSet3 {
    public final static String Text1 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text2 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text3 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
  }
  /**
   * These five strings are decoded together, in textual order, on the first read of any of them.
   * JVM class initialization is synchronized, so threads that race on that first read see each
   * decode run once per class loader, and they see the finished values.
   */
  public static interface StringSet4 {
    public final static String Text1 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text2 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text3 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text4 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text5 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
  }
  /**
   * This group has four entries. Reordering them changes the order of the decode calls, which
   * matters only if decode has side effects that depend on order.
   */
  public static interface StringSet5 {
    public final static String Text1 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text2 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text3 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text4 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
  }
  /**
   * This group has four entries, decoded together on first access. Field names such as Text1
   * repeat in every group, so a class implementing two groups sees ambiguous simple names and must
   * qualify each read with the group name.
   */
  public static interface StringSet6 {
    public final static String Text1 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text2 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text3 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text4 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
  }
  /**
   * This group has sixteen strings. The first read of any one pays for all sixteen decode calls,
   * so code that needs a single string from it still triggers the full batch.
   */
  public static interface StringSet7 {
    public final static String Text1 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text2 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text3 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text4 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text5 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text6 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text7 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text8 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    /**
     * Text9 through Text16 continue the same pattern. Only the field name identifies an entry to
     * callers, so renumbering or removing one breaks every caller that reads it by that name.
     */
    public final static String Text9 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text10 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text11 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text12 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text13 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text14 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text15 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text16 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
  }
  /**
   * This is the largest group here, with one hundred forty-three entries from Text1 to Text143.
   * The first read of any field runs all of those decode calls on the reading thread before it
   * returns. Splitting the group would spread that cost, because each nested interface initializes
   * separately.
   */
  public static interface StringSet8 {
    /**
     * Decoding runs from here downward, one call per line, until Text143. A failure at any entry
     * aborts the whole group, so no string in StringSet8 becomes readable once one entry throws.
     */
    public final static String Text1 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text2 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text3 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text4 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text5 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text6 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text7 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text8 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text9 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text10 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text11 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text12 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text13 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text14 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text15 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text16 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text17 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text18 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text19 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text20 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text21 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text22 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text23 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text24 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text25 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text26 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text27 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text28 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text29 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text30 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text31 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text32 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text33 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text34 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text35 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text36 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text37 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text38 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text39 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text40 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text41 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text42 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text43 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text44 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text45 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text46 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text47 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text48 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text49 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text50 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text51 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text52 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text53 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text54 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text55 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text56 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text57 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text58 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text59 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text60 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text61 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text62 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text63 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text64 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text65 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text66 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text67 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text68 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text69 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text70 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text71 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    /**
     * Entries deep in the group, such as this one, cost the same to read as Text1 once the group
     * is initialized. The only per-entry cost is the single decode call made during
     * initialization.
     */
    public final static String Text72 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text73 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text74 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text75 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text76 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text77 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text78 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text79 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text80 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text81 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text82 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text83 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text84 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text85 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text86 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text87 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text88 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text89 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text90 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text91 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text92 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text93 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text94 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text95 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text96 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text97 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text98 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text99 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text100 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text101 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text102 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text103 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text104 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text105 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text106 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text107 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text108 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text109 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text110 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text111 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text112 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text113 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text114 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text115 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text116 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text117 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text118 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text119 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text120 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text121 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text122 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text123 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text124 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text125 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text126 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text127 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text128 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text129 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text130 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text131 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text132 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text133 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text134 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text135 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text136 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text137 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text138 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text139 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text140 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text141 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text142 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    /**
     * This is the final entry of StringSet8, and its decode call is the last step of that group's
     * initializer. Returning from it completes initialization, after which every field of the
     * group is readable.
     */
    public final static String Text143 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
  }
  /**
   * This group has twenty-seven entries, decoded together on the first read of any of them. It
   * shares no state with StringSet8 or the other groups, apart from whatever StringDecoder itself
   * keeps.
   */
  public static interface StringSet9 {
    public final static String Text1 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text2 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text3 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text4 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text5 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text6 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text7 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text8 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text9 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text10 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text11 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text12 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text13 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text14 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text15 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text16 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text17 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text18 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text19 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text20 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text21 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text22 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text23 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text24 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text25 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text26 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    /**
     * This is the last entry of StringSet9. As in every group, an added field must come after any
     * field its initializer refers to by simple name.
     */
    public final static String Text27 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
  }
  /**
   * The final string group has twenty-five entries, decoded in declaration order on first access.
   * Reading a field here does not initialize EncodedStrings3, IntCodes or any other nested group.
   */
  public static interface StringSet10 {
    public final static String Text1 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text2 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text3 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text4 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text5 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text6 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text7 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text8 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text9 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text10 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text11 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text12 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text13 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text14 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text15 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text16 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text17 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text18 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text19 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text20 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text21 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text22 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text23 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String Text24 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    /**
     * This is the last decode call of StringSet10, and with it all string fields of the outer type
     * have been declared.
     */
    public final static String Text25 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
  }



  //###################################################################################
  //### Integer values
  //###################################################################################
  public interface IntCodes
  {
    /**
     * Every field of IntCodes is a constant variable, because it is a final primitive initialized
     * by a constant expression. The compiler copies each value into the class that reads it, so
     * reading them never initializes IntCodes, and changing one requires recompiling those
     * callers. Here 1 << 2 shifts one left by two bits, giving 4.
     */
    public static final int Code4 = (1 << 2);
    /**
     * Declaration order does not follow numeric order, which is harmless for constant expressions.
     * It only constrains which names an initializer may use: every name it mentions must be
     * declared above it.
     */
    public static final int Code0 = 0;
    /**
     * The value is 1 << 1, giving 2. Code3 and Code6 are built on this field, so changing it
     * changes both of them.
     */
    public static final int Code2 = (1 << 1);
    /**
     * The value is 1, which is also 1 << 0. Code5 adds this field to 4.
     */
    public static final int Code1 = 1;
    /**
     * The value is (1 << 0) + Code2, giving 1 + 2 = 3, with bits 0 and 1 both set so it also
     * equals Code1 | Code2. Moving this line above Code2 would make the simple-name reference an
     * illegal forward reference.
     */
    public static final int Code3 = ((1 << 0) + Code2);
    /**
     * The value is (1 << 2) + Code1, giving 4 + 1 = 5, which equals Code4 | Code1 because the two
     * share no bits. The parentheses are required: without them, + binds tighter than <<, so 1 <<
     * 2 + Code1 would be 1 << 3, which is 8.
     */
    public static final int Code5 = ((1 << 2) + Code1);
    /**
     * The value is (1 << 2) + Code2, giving 4 + 2 = 6, the same as Code4 | Code2. In all seven
     * fields the digit in the name equals the computed value, which a changed expression would
     * need to keep.
     */
    public static final int Code6 = ((1 << 2) + Code2);
  }
}
