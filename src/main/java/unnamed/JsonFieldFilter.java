/*
 * A fastjson property pre-filter that limits serialization of one AbstractPlaceholder subclass to
 * the names given in its @JSONField annotations, minus any names in the excluded set. Null objects
 * and objects of other classes keep every property.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.PropertyPreFilter;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

public class JsonFieldFilter implements PropertyPreFilter {
   private final Class<?> targetClass;
   private final Set<String> includedNames;
   private final Set<String> excludedNames;

   public JsonFieldFilter(Class<? extends AbstractPlaceholder> clazz) {
      this.includedNames = new HashSet<>();
      this.excludedNames = new HashSet<>();
      this.targetClass = clazz;
      // getDeclaredFields returns only the fields declared on this class, so annotated fields
      // inherited from a superclass add no names.
      Field[] fields = clazz.getDeclaredFields();
      int count = fields.length;
      int index = 0;

      while(index < count) {
         Field field = fields[index];
         JSONField annotation = field.getAnnotation(JSONField.class);
         if (annotation != null) {
            this.includedNames.add(annotation.name());
         }
         ++index;
      }

   }

   public Class<?> getTargetClass() {
      return this.targetClass;
   }

   @Override
   public boolean apply(JSONSerializer serializer, Object object, String name) {
      if (object == null) {
         return true;
      } else if (this.targetClass != null && !this.targetClass.isInstance(object)) {
         return true;
      } else if (this.excludedNames.contains(name)) {
         return false;
      } else {
         // Exclusion wins over inclusion, and an empty included set admits every name that is not
         // excluded.
         return this.includedNames.size() == 0 || this.includedNames.contains(name);
      }
   }

   public Set<String> getIncludedNames() {
      return this.includedNames;
   }

   /**
    * The live set is returned, so callers add exclusions through it after construction.
    */
   public Set<String> getExcludedNames() {
      return this.excludedNames;
   }
}
