package net.risingworld.api.shader;

/**
 * A named value handed to a shader, whose type stays fixed.
 */
class Uniform {

    enum Type {
        Int, Float, Vector2, Vector3, Vector4, Texture
    }

    private String name;
    private Type type;
    private Object value;

    Uniform(String name, Type type, Object value) {
        this.name = name;
        this.type = type;
        this.value = value;
    }

    public Type getType() {
        return type;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
