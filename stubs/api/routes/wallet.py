"""The customer's wallet (api.WalletService): saved payment cards (listed, deleted) and the funding flow (whether the
customer may fund the wallet, and the payment page the app opens for it). There is no payment provider here: the
payment page charges nothing and adds no card; paying marks the funding accepted and returns to its accept address."""
import datetime
import html
import secrets
import urllib.parse

from server import STATE, HttpError, Response, route
from routes.customer import customer
from routes.pages import page


def card_response(card):
    today = datetime.date.today()
    expired = (card["expiryYear"], card["expiryMonth"]) < (today.year, today.month)
    return {"id": card["id"], "label": card["label"], "lastDigits": card["lastDigits"],
            "expiryLabel": "%02d/%02d" % (card["expiryMonth"], card["expiryYear"] % 100), "expired": expired,
            "cardType": card["cardType"], "default": card["default"], "canBeUpdated": not expired,
            "canBeDeleted": True}


@route("GET", "wallet/v1/payment-cards")
def payment_cards(request):
    return {"cards": [card_response(c) for c in customer(request)["paymentCards"]]}


@route("DELETE", "wallet/v1/payment-cards/{card_id}")
def delete_card(request, card_id):
    c = customer(request)
    card = next((k for k in c["paymentCards"] if k["id"] == card_id), None)
    if card is None:
        raise HttpError(404, "unknown card " + card_id)
    c["paymentCards"].remove(card)
    if card["default"] and c["paymentCards"]:
        c["paymentCards"][0]["default"] = True


@route("GET", "wallet/v1/funding/eligibility")
def funding_eligibility(request):
    c = customer(request)
    return {"eligible": bool(c["wallet"]["fundingEligible"] and c.get("loyalty"))}


# The results a funding's payment can end in: the parameter that carries each one's return address, and its path.
FUNDING_RETURNS = [("ACCEPTURL", "accept"), ("CANCELURL", "cancel"), ("DECLINEURL", "decline"), ("EXCEPTIONURL", "exception")]


def funding(reference):
    """The funding started with that reference (the payment page has no token: the reference names it)."""
    for c in STATE.table("customers")["customers"]:
        for f in c["wallet"].get("fundings", []):
            if f["reference"] == reference:
                return f
    raise HttpError(404, "unknown funding " + reference)


@route("POST", "wallet/v1/funding/checkout")
def funding_checkout(request):
    """Starts a funding: the payment page to post to, with the fields it takes, among them the addresses the page
    returns to for each result."""
    c = customer(request)
    if not c["wallet"]["fundingEligible"]:
        raise HttpError(403, "not eligible")
    reference = secrets.token_hex(6)
    c["wallet"].setdefault("fundings", []).append({"reference": reference, "status": "PENDING", "cookieId": None})
    returns = [{"name": name, "value": request.base_url + "wallet/v1/funding/return/" + path} for name, path in FUNDING_RETURNS]
    return {"redirectSpecificOutput": {
        "url": request.base_url + "wallet/v1/funding/payment-page",
        "postData": {"params": [{"name": "reference", "value": reference},
                                {"name": "customer", "value": c["id"]}] + returns}}}


@route("GET", "wallet/v1/funding/payment-page")
@route("POST", "wallet/v1/funding/payment-page")
def payment_page(request):
    """The payment page, as the app posts to it (its fields in the query): a form that pays the funding, which goes
    back to the accept address, and a link back to the cancel address."""
    fields = dict(request.form(), **{k: v[0] for k, v in request.query_lists.items()})
    f = funding(fields.get("reference", ""))
    f["returns"] = {name: fields.get(name, "") for name, _ in FUNDING_RETURNS}
    reference = html.escape(f["reference"])
    return page("Paiement", "<p>Référence %s</p>"
                "<form method=\"post\" action=\"%swallet/v1/funding/payment-page/pay?reference=%s\">"
                "<button>Payer</button></form><a href=\"%s\">Annuler</a>"
                % (reference, request.base_url, reference, html.escape(f["returns"]["CANCELURL"])))


@route("POST", "wallet/v1/funding/payment-page/pay")
def pay(request):
    """Pays the funding (there is no payment provider: nothing is charged) and goes back to its accept address, with
    the funding's id (COOKIEID) that the app shows."""
    f = funding(request.query("reference", ""))
    if f["status"] != "PENDING" or not f.get("returns", {}).get("ACCEPTURL"):
        raise HttpError(409, "funding %s is %s" % (f["reference"], f["status"]))
    f["status"] = "ACCEPTED"
    f["cookieId"] = STATE.next_id("FND-")
    accept = f["returns"]["ACCEPTURL"]
    return Response(302, b"", {"Location": accept + ("&" if "?" in accept else "?") + urllib.parse.urlencode({"COOKIEID": f["cookieId"]})})


@route("GET", "wallet/v1/funding/return/{result}")
def funding_return(request, result):
    """The page each result returns to (the app stops there before loading it)."""
    return page(result)
