"""The signed-in customer's account (service.CustomerServiceV3), loyalty programmes (app.loyalty.api.LoyaltyApi),
saved addresses (addresses.api.AddressesApi) and address suggestions (autocompleteservice.AutocompleteService).
Every answer is built from the customer's record in data/customers.json; what the app changes (redeemed vouchers,
subscriptions, profile edits through the forms) is kept there."""
import datetime

from server import STATE, HttpError, linked, route, customer_id

COUNTRY_LABELS = {"FR": "France", "ES": "Espagne"}
USAGE_LABELS = {"BILLING": "Facturation", "DELIVERY": "Livraison"}


def table():
    return STATE.table("customers")


def customer(request):
    """The signed-in customer's record (401 without a valid token)."""
    cid = customer_id(request)
    return next(c for c in table()["customers"] if c["id"] == cid)


def by_id(cid):
    return next(c for c in table()["customers"] if c["id"] == cid)


def program(pid):
    found = next((p for p in table()["programs"] if p["id"] == pid), None)
    if found is None:
        raise HttpError(404, "unknown programme " + pid)
    return found


# --- the account ----------------------------------------------------------------------------------------------------

def account_address(a):
    return {"id": a["id"], "address1": a["street"], "address2": a["complement"] or None, "address3": a["locality"] or None,
            "postalCode": a["postalCode"], "city": a["city"], "countryCode": a["countryCode"],
            "addressCategory": a["category"], "href": None, "label": a["label"], "houseArea": a["houseArea"]}


def account(c):
    communications = [
        {"order": 1, "isMainCommunication": True, "value": c["email"], "phoneType": None, "type": "EMAIL",
         "optins": [{"code": "NEWSLETTER", "value": c["optins"].get("NEWSLETTER", False)}]},
        {"order": 2, "isMainCommunication": False, "value": c["phone"], "phoneType": "MOBILE", "type": "PHONE",
         "optins": [{"code": "SMS", "value": c["optins"].get("SMS", False)}]},
    ]
    return {"id": c["id"], "login": c["email"], "email": c["email"], "password": None, "civility": c["civility"],
            "firstName": c["firstName"], "lastName": c["lastName"], "phone": c["phone"],
            "customerType": c["customerType"], "clientType": c["clientType"], "loyalty": c.get("loyalty") is not None,
            "community": c["community"], "subscribeOffer": c["subscribeOffer"],
            "communityAccount": {"pseudo": c["pseudo"]} if c.get("pseudo") else None,
            "birthDate": c["birthDate"] + "T00:00:00Z" if c.get("birthDate") else None,
            "addresses": [account_address(a) for a in c["addresses"]],
            "declaredStoreAttachement": c["accountStoreId"], "store": None,
            "corporateName": None, "legalEntityType": None, "activitySector": None,
            "communications": [m for m in communications if m["value"]]}


@route("GET", "customer/api/v1/account")
def get_account(request):
    return account(customer(request))


@route("POST", "customer/api/v1/refresh-session")
def refresh_session(request):
    """UserManager.refreshSession: its one caller is the loyalty termination (LoyaltyTerminationPresenter), so
    the customer's membership ends here: no card, no programme."""
    c = customer(request)
    c["loyalty"] = None
    c["programs"] = []


@route("POST", "customer/api/v1/clear-cache")
def clear_cache(request):
    customer(request)


@route("POST", "customer/api/v1/reset-password")
def reset_password(request):
    email = (request.query("email") or "").strip().lower()
    if not any(c["email"].lower() == email for c in table()["customers"]):
        raise HttpError(404, "no account for " + email)


# --- completion: what the profile still lacks ----------------------------------------------------------------------

PROFILE_FIELDS = [  # (record key, label, icon, the form that fills it)
    ("phone", "Téléphone", "ic_phone", "customer/api/v1/dynamic-forms/update-customer"),
    ("birthDate", "Date de naissance", "ic_cake", "customer/api/v1/dynamic-forms/update-customer"),
    ("addresses", "Adresse", "ic_home", "customer/api/v1/dynamic-forms/create-address"),
    ("pseudo", "Pseudo", "ic_person", "customer/api/v1/dynamic-forms/update-customer"),
]


@route("GET", "customer/api/v1/completion")
def completion(request):
    c = customer(request)
    missing = [f for f in PROFILE_FIELDS if not c.get(f[0])]
    percentage = 100 * (len(PROFILE_FIELDS) - len(missing)) // len(PROFILE_FIELDS)
    items = [{"title": "Complétez votre profil", "description": "Quelques informations nous manquent.",
              "missingDatas": [{"label": f[1], "icon": f[2]} for f in missing],
              "action": {"type": "dynamicFormUrl", "target": missing[0][3],
                         "analytics": {"page_name": "account.completion", "button_name": "complete"}},
              "buttonLabel": "Compléter"}] if missing else []
    return {"title": "Votre profil", "status": "COMPLETE" if not missing else "INCOMPLETE",
            "description": "Votre profil est complet à %d %%" % percentage,
            "completionPercentage": percentage, "missingDataItems": items}


# --- sections of the account tab -----------------------------------------------------------------------------------

def link(title, target, image, kind="screenIdentifier", subtitle=None, info=None):
    return {"title": title, "subtitle": subtitle, "automationId": "account-" + target.replace("/", "-"),
            "image": {"name": image, "url": None}, "disabled": False, "info": info,
            "action": {"type": kind, "target": target,
                       "analytics": {"page_name": "account", "button_name": target}}}


def sections(c):
    shortcuts = {"title": "Raccourcis", "automationId": "account-shortcuts", "type": "grid", "items": [
        link("Mes commandes", "my_orders", "ic_order",
             info={"label": "%d en cours" % sum(1 for o in c["orders"] if o["status"] in ("VALIDATED", "TO_CONFIRM")), "type": "information"}),
        link("Mes tickets de caisse", "my_receipts", "ic_receipt"),
        link("Ma carte", "loyalty_card", "ic_card"),
        link("Mes favoris", "favourite", "ic_heart"),
    ]}
    profile = {"title": "Mon compte", "automationId": "account-profile", "type": "list", "items": [
        link("Mes informations", "customer/api/v1/dynamic-forms/update-customer", "ic_person", kind="dynamicFormUrl",
             subtitle="%s %s" % (c["firstName"].title(), c["lastName"].title())),
        link("Mes adresses", "addresses", "ic_home", subtitle="%d adresse(s)" % len(c["addresses"])),
        link("Mes moyens de paiement", "wallet", "ic_card"),
        link("Mes préférences", "customer/api/v1/dynamic-forms/update-consents", "ic_settings", kind="dynamicFormUrl"),
        link("Changer de mot de passe", "changePassword", "ic_lock"),
    ]}
    return {"sections": [shortcuts, profile]}


@route("GET", "customer/api/v1/home-sections")
def home_sections(request):
    return sections(customer(request))


@route("GET", "customer/api/v1/sections")
def all_sections(request):
    """The feedback screen's rows (its only reader): write to us, rate the app, report a problem, share an idea."""
    customer(request)
    return {"sections": [{"title": "Votre avis", "automationId": "feedback", "type": "list", "items": [
        link("Nous contacter", "contact", "ic_mail"),
        link("Noter l'application", "rate_app", "ic_star"),
        link("Signaler un problème technique", "report_technical_problem", "ic_bug", kind="mail"),
        link("Partager une idée", "share_idea", "ic_idea", kind="mail"),
    ]}]}


# --- loyalty --------------------------------------------------------------------------------------------------------

def reward(r):
    return {"label": r["label"], "decimalValue": r["value"], "calcMode": r["calcMode"], "status": r["status"],
            "endDate": r["endDate"], "endDateLabel": r["endDateLabel"], "code": r["code"], "usage": r["usage"],
            "terms": r["terms"], "termsUrl": r["termsUrl"]}


def program_response(p, c):
    return {"id": p["id"], "title": p["title"], "fee": p["fee"], "free": p["free"], "duration": p["duration"],
            "descriptions": p["descriptions"], "termsUrl": p["termsUrl"],
            "currentAccountProgram": p["id"] in c.get("programs", [])}


def conversion(card):
    """What the card's points convert to: one selection per step the points reach."""
    rule = card["conversion"]
    steps = card["points"] // rule["pointsStep"]
    selections = [{"pointsAmountValue": n * rule["pointsStep"], "pointsAmountUnit": "points",
                   "currencyAmountValue": n * rule["currencyStep"], "currencyAmountUnit": "EUR"} for n in range(1, steps + 1)]
    return {"predictiveRewards": [{"label": "Bon de %d €" % (steps * rule["currencyStep"]),
                                   "value": "%d" % (steps * rule["currencyStep"]), "calcMode": "FIXED", "type": "VOUCHER",
                                   "description": "Avec vos %d points" % card["points"]}] if steps else [],
            "convertCurrency": {"levelName": rule["levelName"],
                                # Only a card that reaches no step yet misses points (the app offers no choice then).
                                "missingPoints": None if steps else rule["pointsStep"] - card["points"],
                                "pointsAmountValue": steps * rule["pointsStep"], "pointsAmountUnit": "points",
                                "currencyAmountValue": steps * rule["currencyStep"], "currencyAmountUnit": "EUR",
                                "durationUnit": rule["durationUnit"], "durationValue": rule["durationValue"],
                                "activationCode": rule["activationCode"], "selections": selections}}


def loyalty_card(c):
    card = c.get("loyalty")
    if not card:
        return None
    expired = card["endDate"] < datetime.date.today().isoformat()
    p = program(card["programId"])
    # The date as LoyaltyCard.getExpirationDateString parses it (yyyy-MM-dd'T'hh:mm:ssZ, a 12-hour clock).
    return {"number": card["number"], "rewardPoints": card["points"], "expired": expired,
            "endDate": card["endDate"] + "T11:00:00+0000",
            "label": card["label"], "rankLabel": card["rankLabel"], "rewards": [reward(r) for r in card["rewards"]],
            "badges": [{"image": b} for b in card["badges"]], "descriptions": p["descriptions"],
            "type": card["type"], "status": "EXPIRED" if expired else card["status"], "termsUrl": p["termsUrl"],
            "canUpgrade": card["canUpgrade"], "canRenew": card["canRenew"] or expired,
            "readhesionLimitDate": None, "remembership": None}


@route("GET", "customer/api/v1/loyalty")
def loyalty(request):
    c = customer(request)
    card = c.get("loyalty")
    current = program(card["programId"]) if card else None
    return linked({"loyaltyAccount": loyalty_card(c),
                   "programs": [program_response(p, c) for p in table()["programs"]],
                   "pointsConversion": conversion(card) if card else None,
                   "loyaltyExtraInfo": {"program": program_response(current, c),
                                        "notification": None} if current else None}, request)


@route("GET", "customer/api/v1/loyalty/programs")
def programs(request):
    c = customer(request)
    return linked({"programs": [program_response(p, c) for p in table()["programs"]]}, request)


def change_programme(request, program_id, allowed):
    c = customer(request)
    p = program(program_id)
    if not allowed(c, p):
        raise HttpError(409, "not possible for programme " + program_id)
    c["programs"] = [p["id"]]
    if c.get("loyalty"):
        c["loyalty"]["programId"] = p["id"]
        c["loyalty"]["label"] = p["title"]


@route("POST", "customer/api/v1/loyalty/programs/{program_id}/subscribe")
def subscribe(request, program_id):
    change_programme(request, program_id, lambda c, p: p["id"] not in c.get("programs", []))


@route("POST", "customer/api/v1/loyalty/programs/{program_id}/renew")
def renew(request, program_id):
    def renewable(c, p):
        return p["id"] in c.get("programs", []) and loyalty_card(c) and loyalty_card(c)["canRenew"]
    change_programme(request, program_id, renewable)
    c = customer(request)
    c["loyalty"]["endDate"] = (datetime.date.today() + datetime.timedelta(days=365)).isoformat()


@route("POST", "customer/api/v1/loyalty/programs/{program_id}/upgrade")
def upgrade(request, program_id):
    change_programme(request, program_id, lambda c, p: bool(c.get("loyalty") and c["loyalty"]["canUpgrade"]))


@route("GET", "customer/api/v1/loyalty/programs/{program_id}/subscribe")
def subscription_page(request, program_id):
    c = customer(request)
    p = program(program_id)
    address_id = request.query("addressId")
    address = next((a for a in c["addresses"] if a["id"] == address_id), None) if address_id else \
        next((a for a in c["addresses"] if a["contactPriority"]), None)
    missing = [label for key, label in (("firstName", "Prénom"), ("lastName", "Nom"), ("phone", "Téléphone"))
               if not c.get(key)]
    return linked({"customerAccount": {"isIncomplete": bool(missing),
                                       "data": ["%s %s" % (c["firstName"].title(), c["lastName"].title()), c["email"]]
                                       + ([c["phone"]] if c.get("phone") else [])},
                   "address": address_response(address) if address else None,
                   "program": program_response(p, c), "loyaltyTermsDescription": table()["loyaltyTerms"],
                   "loyaltySubscriptionAddressMandatory": True}, request)


# --- vouchers -------------------------------------------------------------------------------------------------------

@route("GET", "customer/api/v1/marketing-vouchers")
def marketing_vouchers(request):
    vouchers = customer(request)["marketingVouchers"]
    return {"banner": vouchers["banner"],
            "rewards": [{k: v for k, v in r.items() if k != "id"} for r in vouchers["rewards"]],
            "rewardedActions": {"values": vouchers["rewardedActions"]}}


@route("POST", "customer/api/v1/redeem-voucher")
def redeem_voucher(request):
    c = customer(request)
    code = request.query("activationCode")
    voucher = next((v for v in c["redeemableVouchers"] if v["activationCode"] == code), None)
    conversion_rule = (c.get("loyalty") or {}).get("conversion") or {}
    if voucher is None and code == conversion_rule.get("activationCode"):
        # Points converted into a voucher: the app sends the points of the selection it offered (conversion()); the
        # voucher is worth what that selection showed, its points leave the card and the voucher joins its rewards.
        steps = int(float(request.query("amountValue") or 0)) // conversion_rule["pointsStep"]
        points = steps * conversion_rule["pointsStep"]
        amount = steps * conversion_rule["currencyStep"]
        if steps <= 0 or points > c["loyalty"]["points"]:
            raise HttpError(400, "not enough points")
        c["loyalty"]["points"] -= points
        c["loyalty"]["rewards"].append({
            "label": "Bon de %d €" % amount, "value": float(amount), "calcMode": "FIXED", "status": "ACTIVATED",
            "endDate": (datetime.date.today() + datetime.timedelta(days=90)).isoformat() + "T23:59:59Z",
            "endDateLabel": "Valable 3 mois", "code": {"value": "BON%d-%s" % (amount, c["loyalty"]["number"]), "type": "EAN13"},
            "usage": "En magasin et sur le site", "terms": "Converti depuis vos points.", "termsUrl": None})
        return None
    if voucher is None or voucher.get("redeemed"):
        raise HttpError(400, "unknown or used activation code")
    voucher["redeemed"] = True
    c["marketingVouchers"]["rewards"].append({
        "id": code, "label": "Bon cadeau de %s €" % voucher["amount"], "shortLabel": "Bon cadeau", "image": None,
        "barCode": None, "orderCode": code, "onlyOnApp": False, "startDate": datetime.date.today().isoformat(),
        "endDate": None, "endDateLabel": None, "terms": "Bon activé avec le code %s." % code, "status": "ACTIVATED"})


# --- addresses ------------------------------------------------------------------------------------------------------

def address_response(a):
    incomplete = not (a["street"] and a["postalCode"] and a["city"])
    return {"id": a["id"], "streetNameNumber": a["street"], "complementaryCity": a["locality"] or None,
            "complementaryLocalizationAddress": a["complement"] or None,
            "postalCodeAndCity": "%s %s" % (a["postalCode"], a["city"]), "countryCode": a["countryCode"],
            "countryCodeLabel": COUNTRY_LABELS.get(a["countryCode"], a["countryCode"]), "isIncomplete": incomplete,
            "isContactPriority": a["contactPriority"],
            "usagesDisplay": [{"id": u, "label": USAGE_LABELS.get(u, u), "image": {"name": "ic_" + u.lower(), "url": None}}
                              for u in a["usages"]]}


@route("GET", "customer/api/v1/account/addresses")
def addresses(request):
    return {"addresses": [address_response(a) for a in customer(request)["addresses"]]}


@route("GET", "customer/api/v1/payment-status")
def payment_status(request):
    c = customer(request)
    address_id = request.query("addressId")
    address = next((a for a in c["addresses"] if a["id"] == address_id), None) if address_id else \
        next((a for a in c["addresses"] if "BILLING" in a["usages"]), None)
    answer = address_response(address) if address else None
    return {"customerAccount": account(c), "customerAccountAddress": answer,
            "incompleteCustomer": not (c.get("firstName") and c.get("lastName") and c.get("phone")),
            "incompleteAddress": answer is None or answer["isIncomplete"]}


@route("GET", "customer/api/v1/addresses/autocomplete")
def autocomplete(request):
    """Suggestions from the streets and cities the data knows (the customers' addresses and the stores)."""
    country = (request.query("countryCode") or "").upper()
    text = (request.query("query") or "").strip().lower()
    known = [(a["street"], a["postalCode"], a["city"], a["countryCode"]) for c in table()["customers"] for a in c["addresses"]]
    try:
        known += [(s["address"]["line1"], s["address"]["zipCode"], s["address"]["city"], s["country"])
                  for s in STATE.table("stores")]
    except (OSError, KeyError, TypeError):
        pass
    found = []
    for street, postal, city, iso in known:
        if iso == country and text and all(w in ("%s %s %s" % (street, postal, city)).lower() for w in text.split()):
            entry = {"countryCode": iso, "streetNameNumber": street, "postalCode": postal, "city": city, "province": None}
            if entry not in found:
                found.append(entry)
    return {"addresses": found[:10]}


# --- orders ---------------------------------------------------------------------------------------------------------

@route("GET", "customer/api/v1/orders")
def orders(request):
    statuses = set(request.query_all("status")) - {"ALL"}
    limit = int(request.query("limit", 100) or 100)
    found = [o for o in customer(request)["orders"] if not statuses or o["status"] in statuses]
    found.sort(key=lambda o: o["createdDate"], reverse=True)
    return {"orders": [{"id": o["id"], "orderNumber": o["orderNumber"], "createdDate": o["createdDate"],
                        "totalAmount": o["totalAmount"], "currency": o["currency"], "vendor": o["vendor"],
                        "nbItems": sum(p["quantity"] for p in o["products"]),
                        "highlightedProductImageUrl": "%scatalog/medias/images/%s.png" % (request.base_url, o["products"][0]["productId"]),
                        "detailLink": "%sbuy-experience/orders/%s" % (request.base_url, o["id"])}
                       for o in found[:limit]]}
