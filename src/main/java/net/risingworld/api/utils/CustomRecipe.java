/*
 * Bundles a recipe's name, description, Type (object, item or construction) and its related model
 * and texture, all exposed through getters with no setters. The constructor is private, so
 * instances can only be created by code inside this class; the inner Ingredient pairs an item id
 * with an amount and a flag saying whether the item is consumed.
 */
package net.risingworld.api.utils;

/**
 * A custom recipe defined by a plugin.
 * 
 * 
 */
class CustomRecipe {
    
    Type type;
    
    String name;
    String description;
    
    ModelInformation model;
    ImageInformation texture;
    
    
    public static enum Type {
        Object, Item, Construction
    }
    
    
    private CustomRecipe(String name, String description, Type type, ModelInformation model, ImageInformation texture) {
        this.name = name;
        this.description = description;
        this.type = type;
        this.model = model;
        this.texture = texture;
    }
    

    public ModelInformation getRelatedModel() {
        return model;
    }
    
    public ImageInformation getRelatedTexture() {
        return texture;
    }
    
    
    public String getName() {
        return name;
    }
    
    
    public String getDescription() {
        return description;
    }
    
    
    public Type getType() {
        return type;
    }
    
    
    /**
     * Ingredient is a non-static inner class, so each instance needs an enclosing CustomRecipe to
     * be created.
     */
    public class Ingredient {
        
        private short itemid;
        private int amount;
        private boolean consume;
        
        
        public Ingredient(short itemid, int amount, boolean consume) {
            this.itemid = itemid;
            this.amount = amount;
            this.consume = consume;
        }
        
        
        public short getItemID() {
            return itemid;
        }
        
        
        public int getItemAmount() {
            return amount;
        }
        
        
        public boolean consumeItem() {
            return consume;
        }
        
    }

}
