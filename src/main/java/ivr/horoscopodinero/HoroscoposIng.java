/*
 * Supplies the English table that SignosActivity.verificarIdioma assigns to its dinero field when
 * the saved idioma is INGLES, and from which SignosActivity.indiceHoroscopo then picks one entry
 * per sign and day.
 */
package ivr.horoscopodinero;

/**
 * Holds only a fixed table of English money horoscope texts. The code that reads it chooses the
 * entry, reducing its index with dinero.length.
 */
public class HoroscoposIng {

    /**
     * Twelve entries, so the index (day of year + sign) % 12 gives Aries (0) entry 4 on day 40,
     * and each sign's text repeats every twelve days. SignosActivity stores a reference to this
     * array, not a copy, so its length drives every index taken afterwards.
     */
    public static String[] dinero = {
            "A small expense you have been putting off turns out cheaper than you feared. Settle it today and enjoy the relief",
            "Someone at work notices your effort. Keep your pace steady: recognition, and perhaps a raise, is on its way",
            "Avoid lending money today, even to people you trust. A clear no now saves you an awkward conversation later",
            "A good day to review your accounts. You will find a subscription or a habit that quietly eats your savings",
            "An old contact brings news of an opportunity. Listen carefully before deciding, the details matter",
            "Impulse purchases tempt you today. Wait one night before buying anything you did not plan",
            "Your patience with a slow project pays off. The money it brings arrives later than hoped, but in full",
            "If you are looking for work, send that application you keep postponing. The stars favour the bold today",
            "Share your plans for a new business only with people who support you. Their advice will be worth more than gold",
            "An unexpected payment or a refund lifts your mood. Put part of it aside for the months ahead",
            "Negotiations go well if you stay calm. Ask for what you deserve and do not accept the first offer",
            "Money spent on learning is never wasted. A course or a book you choose now will repay you many times"
    };
}
