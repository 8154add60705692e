package net.risingworld.api.gui;

/** 
 * The PivotPosition Enum is used to select the pivot position of a {@link GuiElement GuiElement} that is using absolute positioning.<br>
 * By using a pivot position, the origin point of the GuiElement, to which the position coordinates correspond, can be shifted to another part of the element.<br>
 * <br>
 * <table border="1" cellpadding="5">
 *    <tr>
 *        <td>1</td>
 *        <td>"BottomLeft" means the origin is located on the bottom left corner of the object</td>
 *    </tr>
 *    <tr>
 *        <td>2</td>
 *        <td>"BottomRight" means the origin is located on the bottom right corner of the object</td>
 *    </tr>
 *    <tr>
 *        <td>3</td>
 *        <td>"Center" means the origin is located on the center of the object</td>
 *    </tr>
 *    <tr>
 *        <td>4</td>
 *        <td>"CenterBottom" means the origin is located on the center bottom border of the object</td>
 *    </tr>    
 *    <tr>
 *        <td>5</td>
 *        <td>"CenterLeft" means the origin is located on the center left border of the object</td>
 *    </tr>
 *    <tr>
 *        <td>6</td>
 *        <td>"CenterRight" means the origin is located on the center right border of the object</td>
 *    </tr>
 *    <tr>
 *        <td>7</td>
 *        <td>"CenterTop" means the origin is located on the center top border of the object</td>
 *    </tr>    
 *    <tr>
 *        <td>8</td>
 *        <td>"TopLeft" means the origin is located on the top left corner of the object</td>
 *    </tr>
 *    <tr>
 *        <td>9</td>
 *        <td>"TopRight" means the origin is located on the top right corner of the object</td>
 *    </tr>
 *</table>
 * 
 */
public enum PivotPosition { BottomLeft, BottomRight, TopLeft, TopRight, CenterLeft, CenterRight, CenterBottom, CenterTop, Center }
