/*
 * Describes one two-input combination: the input items with minimum amounts, the output stack, a
 * permission string and a success percentage. isRecipe tests a pair of stacks against the inputs,
 * and isCraftingSucceed rolls the success chance only when the plugin config enables it.
 */
package dev.obvovik.dragndroprecipes.recipes;

import dev.obvovik.dragndroprecipes.DndRecipes;

import org.bukkit.inventory.ItemStack;

public class Recipe {
    private final String recipeName;
    private final ItemStack itemOne;
    private final ItemStack itemTwo;
    private final ItemStack out;
    private String permission = " ";
    /**
     * Percent chance from 0 to 100 used by isCraftingSucceed; the constructor always overwrites
     * both of these defaults.
     */
    private int success = 100;

    public Recipe(String recipeName, ItemStack itemOne, ItemStack itemTwo, ItemStack out, String permission, int success) {
        this.recipeName = recipeName;
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.out = out;
        this.permission = permission;
        this.success = success;
    }

    // Matches the two inputs in either order
    public boolean isRecipe(ItemStack inputOne, ItemStack inputTwo) {
        // isSimilar ignores stack size, so amounts are checked separately as minimums: a recipe
        // needing 2 coal matches an input of 5 coal but not 1.
        return (inputOne.isSimilar(itemOne) && inputOne.getAmount()>=itemOne.getAmount()) && (inputTwo.isSimilar(itemTwo) && inputTwo.getAmount()>=itemTwo.getAmount())
                || (inputOne.isSimilar(itemTwo) && inputOne.getAmount()>=itemTwo.getAmount()) && (inputTwo.isSimilar(itemOne) && inputTwo.getAmount()>=itemOne.getAmount());
    }

    @Override
    public String toString() {
        return "Item One: " + itemOne.getType() + ", amount: " + itemOne.getAmount()+
                "\nItem Two: "+ itemTwo.getType() + ", amount: "+ itemTwo.getAmount()+
                "\nOutput Item: "+ out.getType()+", amount: "+out.getAmount();
    }

    public boolean isCraftingSucceed(){
        // With this option off, every craft succeeds whatever the stored percentage.
        if(DndRecipes.getInstance().getConfig().getBoolean("enable-success-chance")){
            // nextInt(100) rolls 0 to 99, so 100 always passes, 0 never does, and 50 passes half
            // the time.
            return DndRecipes.getRandom().nextInt(100) < success;
        } else {
            return true;
        }
    }

    public String getRecipeName() {
        return recipeName;
    }

    public ItemStack getItemOne() {
        return itemOne;
    }

    public ItemStack getItemTwo() {
        return itemTwo;
    }

    public ItemStack getOut() {
        return out;
    }

    public String getPermission() {
        return permission;
    }

    public int getSuccess() {
        return success;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

}
