/*
 * Stand-in de la facturación de la tienda de aplicaciones: no habla con ninguna tienda.
 * Resultado de una operación de facturación (código 0 = éxito).
 */
package ivr.horoscopodinero.util;

public class IabResult {

    private final int respuesta;
    private final String mensaje;

    public IabResult(int respuesta, String mensaje) {
        this.respuesta = respuesta;
        this.mensaje = mensaje;
    }

    public boolean isSuccess() {
        return respuesta == IabHelper.RESULTADO_OK;
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    @Override
    public String toString() {
        return "IabResult: " + mensaje + " (respuesta: " + respuesta + ")";
    }
}
