/*
 * Stand-in de la facturación de la tienda de aplicaciones: no habla con ninguna tienda.
 * Una compra: el producto (SKU) y la carga del desarrollador con la que se pidió.
 */
package ivr.horoscopodinero.util;

public class Purchase {

    private final String sku;
    private final String cargaDesarrollador;

    Purchase(String sku, String cargaDesarrollador) {
        this.sku = sku;
        this.cargaDesarrollador = cargaDesarrollador;
    }

    public String getSku() {
        return sku;
    }

    public String getDeveloperPayload() {
        return cargaDesarrollador;
    }
}
