/*
 * Checks, through reflection over each nested class of R, that every field's int value starts with
 * byte 0x7f and is unique, that fields in one class share a single second byte, and that no two
 * classes share one.
 */
package com.ixtevia.tirangawebview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsAreUniqueAndTypedPerClass() throws Exception {
    Set<Integer> ids = new HashSet<>();
    Map<Integer, String> typeOwner = new HashMap<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Integer typeByte = null;
      for (Field field : type.getDeclaredFields()) {
        // Passing null works only for static fields.
        int id = field.getInt(null);
        String name = type.getSimpleName() + "." + field.getName();
        assertEquals(name + " package byte", 0x7f, id >>> 24);
        assertTrue(name + " id repeats another", ids.add(id));
        // For example, 0x7f020001 gives type byte 0x02.
        int fieldType = (id >> 16) & 0xff;
        if (typeByte == null) {
          typeByte = fieldType;
        }
        assertEquals(name + " type byte", (int) typeByte, fieldType);
      }
      // A class with no fields records no type byte, so it is never checked against other classes.
      if (typeByte != null) {
        String other = typeOwner.put(typeByte, type.getSimpleName());
        assertTrue(type.getSimpleName() + " shares its type byte with " + other, other == null);
      }
    }
  }
}
