/*
 * Gives each log level (verbose, debug, info, warn, error and wtf) a set of overloads that fill in
 * missing arguments and hand off to write(code, level, tags, throwable, message, args). Shorter
 * overloads call longer ones of the same level, defaulting code to 0 and tags and throwable to
 * null, so each call chain ends in exactly one write call. The levels are passed as the integers 0
 * through 5, in that order. A static factory supplies DefaultLogWriter instances through
 * getInstance.
 */
package unnamed;

import java.util.List;

public class AdLogger3 extends AbstractLogger {
   /**
    * The anonymous factory ignores its params and builds a DefaultLogWriter on each create call.
    */
   private static final Factory<LogWriter> factory = new Factory<LogWriter>() {
      @Override
      public LogWriter create(Object... params) {
         return new DefaultLogWriter();
      }
   };

   public static LogWriter getInstance() {
      return factory.get();
   }

   @Override
   public void error(String message, Object... args) {
      this.error(message, (Throwable)null, args);
   }

   @Override
   public void info(List<String> tags, String message, Object... args) {
      this.info(0, tags, message, args);
   }

   @Override
   public void warn(List<String> tags, String message, Object... args) {
      this.warn(0, tags, message, args);
   }

   @Override
   public void error(int code, String message, Object... args) {
      this.error(code, (List)null, message, args);
   }

   @Override
   public void verbose(int code, List<String> tags, String message, Object... args) {
      // Verbose is level 0, and every other verbose overload routes through this one, so this is
      // the only verbose path that reaches write.
      this.write(code, 0, tags, (Throwable)null, message, args);
   }

   @Override
   public void error(String message, Throwable throwable, Object... args) {
      this.error((List)null, message, throwable, args);
   }

   @Override
   public void verbose(List<String> tags, String message, Object... args) {
      this.verbose(0, tags, message, args);
   }

   @Override
   public void error(List<String> tags, String message, Object... args) {
      this.error(tags, message, (Throwable)null, args);
   }

   @Override
   public void info(int code, List<String> tags, String message, Object... args) {
      // Info is level 2, between debug (1) and warn (3); the shorter info overloads all end here.
      this.write(code, 2, tags, (Throwable)null, message, args);
   }

   @Override
   public void error(int code, List<String> tags, String message, Object... args) {
      this.error(code, tags, message, (Throwable)null, args);
   }

   @Override
   public void verbose(int code, String message, Object... args) {
      this.verbose(code, (List)null, message, args);
   }

   @Override
   public void debug(int code, List<String> tags, String message, Object... args) {
      this.write(code, 1, tags, (Throwable)null, message, args);
   }

   @Override
   public void warn(int code, List<String> tags, String message, Object... args) {
      this.write(code, 3, tags, (Throwable)null, message, args);
   }

   @Override
   public void wtf(String message, Throwable throwable, Object... args) {
      // wtf always writes at level 5 with code 0 and no tags, because no wtf overload accepts a
      // code or tags.
      this.write(0, 5, (List)null, throwable, message, args);
   }

   @Override
   public void verbose(String message, Object... args) {
      this.verbose((List)null, message, args);
   }

   @Override
   public void error(int code, String message, Throwable throwable, Object... args) {
      this.error(code, (List)null, message, throwable, args);
   }

   @Override
   public void error(List<String> tags, String message, Throwable throwable, Object... args) {
      this.error(0, tags, message, throwable, args);
   }

   @Override
   public void info(int code, String message, Object... args) {
      this.info(code, (List)null, message, args);
   }

   @Override
   public void warn(String message, Object... args) {
      this.warn((List)null, message, args);
   }

   @Override
   public void info(String message, Object... args) {
      this.info((List)null, message, args);
   }

   @Override
   public void debug(List<String> tags, String message, Object... args) {
      this.debug(0, tags, message, args);
   }

   @Override
   public void debug(int code, String message, Object... args) {
      this.debug(code, (List)null, message, args);
   }

   @Override
   public void debug(String message, Object... args) {
      this.debug((List)null, message, args);
   }

   @Override
   public void error(int code, List<String> tags, String message, Throwable throwable, Object... args) {
      // Every error overload ends here and writes at level 4 with whatever code, tags and
      // throwable the chain passed along, so error is the only level besides wtf that carries a
      // throwable.
      this.write(code, 4, tags, throwable, message, args);
   }

   @Override
   public void warn(int code, String message, Object... args) {
      this.warn(code, (List)null, message, args);
   }
}
