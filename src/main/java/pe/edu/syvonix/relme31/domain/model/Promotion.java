/*
 * Realm-persisted promotion with text, date, link and image URL. Its category field holds a
 * Spanish display string rather than an enum constant. The nested Category enum maps those display
 * strings back to constants through a lookup table built once when the enum loads.
 */
package pe.edu.syvonix.relme31.domain.model;

import io.realm.RealmObject;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class Promotion extends RealmObject {

    public String title;
    public String content;
    public Date date;
    /**
     * Holds a display name such as "Salud", not a constant name like Health; Category.get turns it
     * into a constant.
     */
    public String category;
    public String link;
    public String imageUrl;

    public enum Category{
        Culture("Cultura"),
        Sports("Deportes"),
        Language("Idiomas"),
        Restaurants("Restaurantes"),
        Clothes("Ropa y accesorios"),
        Health("Salud"),
        Tourism("Turismo"),
        Others("Otros productos y servicios");

        /**
         * Keyed by each constant's display name, not its enum name, so get("Deportes") returns
         * Sports while get("Sports") falls to Others.
         */
        static final Map <String,Category> lookup = new HashMap<String,Category>();
        static {
            for(Category category : Category.values()){
                lookup.put(category.name,category);
            }
        }
        // Unknown display names fall back to Others
        public static Category get(String name){
            // A null name also gives Others, because HashMap.get returns null when no null key was
            // stored.
            return lookup.get(name) == null ? Others : lookup.get(name);
        }
        /**
         * Display label, and the key used for this constant in lookup.
         */
        public String name;
        Category(String name){
            this.name = name;
        }
        public String getName(){
            return name;
        }
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
