/*
 * Turns an object's own fields into a string map by serializing the object to JSON with Gson and
 * reading that JSON back as Map<String, String>.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

public class FieldMapConverter {
  public final Map<String,String> toFiledMap(){
      Gson utils = new Gson();
      return utils.fromJson(utils.toJson(this),
              new TypeToken<Map<String, String>>(){}.getType());
  }

    public static Map<String,String> buildEmptyMap(){
        return new HashMap<>();
    }
}
