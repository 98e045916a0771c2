/*
 * Checks by reflection that each public int field in every nested class of R has 0x7f as its top
 * byte, shares its second byte with its class's first field, and is unique overall.
 */
package com.obnero.companion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void everyIdHasPackageTypeOfItsClassAndIsUnique() throws Exception {
    Set<Integer> seen = new HashSet<>();
    Class<?>[] types = R.class.getDeclaredClasses();
    assertEquals(7, types.length);
    for (Class<?> type : types) {
      Field[] fields = type.getFields();
      // The first field sets the class's expected second byte, e.g. 0x7f030001 >> 16 & 0xff gives
      // 0x03.
      int typeByte = fields[0].getInt(null) >> 16 & 0xff;
      for (Field field : fields) {
        int id = field.getInt(null);
        String name = type.getSimpleName() + "." + field.getName();
        assertEquals(name, 0x7f, id >>> 24);
        assertEquals(name, typeByte, id >> 16 & 0xff);
        // Set.add returns false on a repeat, so an ID reused in any class fails here.
        assertTrue(name, seen.add(id));
      }
    }
  }
}
