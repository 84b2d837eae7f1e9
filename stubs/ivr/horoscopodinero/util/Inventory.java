/*
 * Stand-in de la facturación de la tienda de aplicaciones: no habla con ninguna tienda.
 * Los productos que posee el usuario, por SKU.
 */
package ivr.horoscopodinero.util;

import java.util.HashMap;
import java.util.Map;

public class Inventory {

    private final Map<String, Purchase> compras = new HashMap<>();

    void agregarCompra(Purchase compra) {
        compras.put(compra.getSku(), compra);
    }

    /** La compra del SKU, o null si el usuario no lo posee. */
    public Purchase getPurchase(String sku) {
        return compras.get(sku);
    }
}
