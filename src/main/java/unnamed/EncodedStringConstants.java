/*
 * Supplies 101 public String constants, each produced by a StringDecoder.decode call that receives
 * two byte arrays. The JVM makes these calls while initializing the class, which happens on the
 * first read of any field. One read therefore decodes every constant, in the order the fields are
 * declared, and later reads just return the stored references. No field here refers to another, so
 * declaration order only sets the sequence of decode calls. StringDecoder is the only other class
 * this code calls.
 */
package unnamed;

// String constants decoded once when the class is loaded.
public class EncodedStringConstants {
   /**
    * Because the initializer is a method call rather than a literal, the field is not a
    * compile-time constant. javac does not inline it into other classes, so callers read it at run
    * time and pick up any change in the decoder's output without being recompiled.
    */
   public final static String STRING_001 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   /**
    * Both byte arrays are created fresh for this call, so no other code holds a reference to them.
    * Any change decode makes to them is invisible elsewhere.
    */
   public final static String STRING_002 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   /**
    * If decode throws for this or any other field, class initialization fails with
    * ExceptionInInitializerError. Every later attempt to read any field of this class in the same
    * class loader then gets NoClassDefFoundError instead of a retry.
    */
   public final static String STRING_003 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   /**
    * The JVM runs static initializers under its class-initialization lock, so concurrent first
    * reads from several threads wait for a single run to finish. The final values are then visible
    * to every thread without extra synchronization.
    */
   public final static String STRING_004 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   /**
    * Keep the argument order as written: the two arrays are separate parameters of decode, and
    * swapping them changes which array fills which role in that method.
    */
   public final static String STRING_005 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   /**
    * If StringDecoder's own static initialization reads a field of this class, it observes null
    * for any constant whose initializer has not yet run. Java assigns these fields one at a time
    * in declaration order.
    */
   public final static String STRING_006 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_007 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_008 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   /**
    * Every constant is decoded at load time even if a caller needs only one, so loading this class
    * costs 101 decode calls, and each added field adds one more.
    */
   public final static String STRING_009 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_010 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_011 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_012 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_013 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   /**
    * The numeric suffix is the only thing that identifies a constant. Renaming or renumbering a
    * field breaks every class that refers to it by name: at compile time for source callers, and
    * with NoSuchFieldError for classes already compiled.
    */
   public final static String STRING_014 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_015 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_016 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_017 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_018 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   /**
    * Being public, static and final, the field can be read from any class but not reassigned.
    * Since String is immutable, the value cannot change after class initialization.
    */
   public final static String STRING_019 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_020 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_021 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_022 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_023 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_024 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_025 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_026 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_027 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_028 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_029 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_030 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_031 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_032 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_033 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_034 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_035 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_036 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_037 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_038 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_039 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_040 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_041 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_042 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_043 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_044 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_045 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_046 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_047 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_048 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_049 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   /**
    * To add a constant, follow this shape: a public final static String field with the next
    * three-digit suffix, initialized by a decode call with its own pair of byte arrays. Place it
    * after any field its initializer reads.
    */
   public final static String STRING_050 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_051 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_052 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_053 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_054 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_055 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_056 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_057 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_058 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_059 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_060 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_061 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_062 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_063 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_064 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_065 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   /**
    * Nothing here caches or shares decoded results between fields. Two fields built from identical
    * arrays still each cost a separate decode call, and whether they end up as the same String
    * object depends only on decode.
    */
   public final static String STRING_066 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_067 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_068 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_069 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_070 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_071 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_072 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_073 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_074 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_075 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_076 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_077 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_078 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_079 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_080 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_081 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_082 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   /**
    * Reading a static field triggers class initialization on first use, but a class literal such
    * as EncodedStringConstants.class does not. Decoding therefore happens only when a field is
    * actually read.
    */
   public final static String STRING_083 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_084 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_085 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_086 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_087 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_088 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_089 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_090 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_091 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_092 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_093 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_094 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_095 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_096 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_097 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_098 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   public final static String STRING_099 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   /**
    * The class declares no constructor, so Java supplies a public no-argument one. Instances can
    * be created but hold no state, since every field here is static.
    */
   public final static String STRING_100 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
   /**
    * As the last declaration, this field's initializer runs last. Once it returns, class
    * initialization is complete and every field holds the value decode returned for it.
    */
   public final static String STRING_101 = StringDecoder.decode(
         new byte[] {  },
         new byte[] {  });
}
