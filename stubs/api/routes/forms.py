"""Dynamic forms (dynamicformapi.DynamicFormService): the forms that FormLaunchMode names
(customer/api/v1/dynamic-forms/<form>[/<id>]), described in data/forms.json, are sent filled with the customer's
current values; a submission is checked (mandatory fields, formats, the password, a taken e-mail) and either comes
back with the fields in error or is applied to the customer's record in data/customers.json, so later reads (the
account, its addresses, this form) show it."""
import re

from server import STATE, HttpError, route, customer_id
from routes import customer as accounts

BASE = "customer/api/v1/dynamic-forms/"


def forms():
    return STATE.table("forms")


def definition(form):
    found = forms()["forms"].get(form)
    if found is None:
        raise HttpError(404, "unknown form " + form)
    return found


def signed_in(request):
    try:
        return accounts.customer(request)
    except HttpError:
        return None


# --- the current values ---------------------------------------------------------------------------------------------

def address_values(address):
    return {"streetNameNumber": address["street"], "complement": address["complement"], "locality": address["locality"],
            "postalCode": address["postalCode"], "city": address["city"], "countryCode": address["countryCode"],
            "label": address["label"], "contactPriority": "true" if address["contactPriority"] else "false"}


def find_address(c, address_id):
    found = next((a for a in c["addresses"] if a["id"] == address_id), None)
    if found is None:
        raise HttpError(404, "unknown address " + str(address_id))
    return found


def current_values(form, c, item):
    if c is None:
        return {}
    if form == "update-customer":
        return {k: c.get(k) for k in ("civility", "firstName", "lastName", "phone", "birthDate", "pseudo")}
    if form == "update-login":
        return {"email": c["email"]}
    if form == "update-consents":
        return {k: "true" if v else "false" for k, v in c["optins"].items()}
    if form == "update-dematerialization":
        return {"paperless": "true" if c.get("paperless") else "false"}
    if form == "update-address":
        return address_values(find_address(c, item))
    return {}


# --- the form as the app reads it -----------------------------------------------------------------------------------

def field_type(spec, form, path):
    kind = spec["kind"]
    if kind == "text":
        return {"text": {"subtype": spec.get("subtype", "text"), "format": spec.get("format"),
                         "halfWidth": spec.get("halfWidth", False), "maxLength": spec.get("maxLength"),
                         "autoComplete": {"contentId": spec["autoComplete"]} if spec.get("autoComplete") else None}}
    if kind == "password":
        rules = forms()["messages"]["password"]
        if spec.get("rules"):
            return {"password": rules}
        return {"password": {"minLength": 1, "maxLength": rules["maxLength"]}}
    if kind == "date":
        return {"datePicker": {"format": spec["format"], "startDate": None, "endDate": None}}
    if kind == "yesno":
        return {"yesNo": {"mode": "switch", "separator": False}}
    if kind == "options":
        return {"options": {"items": [{"id": i, "label": label} for i, label in spec["items"]],
                            "mode": {"staticList": True}, "title": spec["label"], "canSelectMultiple": False}}
    if kind == "info":
        return {"richInfo": {"title": spec["label"], "message": spec["message"]}}
    raise ValueError(kind)


def submit_button(form, spec, path):
    ids = [f["id"] for f in spec["fields"] if f["kind"] != "info"]
    submit = {"command": path, "commandMethod": spec["method"], "fieldIds": ids, "commandParams": []}
    if spec.get("success"):
        submit["onSuccessAction"] = spec["success"]
    if spec.get("login"):
        submit["onSuccessAction"] = {"login": spec["login"]}
    return {"id": "submit", "label": None, "type": {"button": {
        "title": spec["button"], "type": "primary", "fieldIdsToValidateOnTheFly": ids,
        "onInteractActions": [{"submit": submit}],
        "analytics": {"page_name": "dynamicform." + form, "button_name": "submit"}}}}


def error_state(message, kind):
    return {"valid": False, kind: {"message": message}, "errors": [{"message": message}]}


def field(spec, form, path, values, errors):
    answer = {"id": spec["id"], "label": spec["label"], "placeholder": spec.get("placeholder"),
              "value": values.get(spec["id"]), "type": field_type(spec, form, path),
              "mandatory": {"constant": bool(spec.get("mandatory"))}}
    if spec.get("formatMessage"):
        answer["availableErrorStates"] = [{"badFormat": {"message": spec["formatMessage"]}}]
    if spec["id"] in errors:
        answer["errorState"] = error_state(*errors[spec["id"]])
    return answer


def response(form, path, values, errors=None, valid=True, result=None):
    spec = definition(form)
    fields = [field(f, form, path, values, errors or {}) for f in spec["fields"]]
    page = {"id": form, "title": spec["title"], "backNavigationEnabled": True,
            "analytics": {"page_name": "dynamicform." + form, "page_type": "form", "page_subtype": form},
            "sections": [{"id": form + "-fields", "separator": False, "fields": fields},
                         {"id": form + "-submit", "separator": False, "fields": [submit_button(form, spec, path)]}]}
    return {"pages": [page], "pageToGo": None, "result": result, "title": spec["title"], "valid": valid}


def split(path):
    """"update-address/A-1" -> ("update-address", "A-1")."""
    form, _, item = path.partition("/")
    return form, item or None


@route("GET", BASE + "{path:path}")
def get_form(request, path):
    form, item = split(path)
    spec = definition(form)
    c = accounts.customer(request) if spec["signedIn"] else signed_in(request)
    values = current_values(form, c, item)
    # Values the caller hands in (query parameters named like fields) prefill the form.
    query = {k: v[0] for k, v in request.query_lists.items()}
    values.update({k: v for k, v in query.items() if k in {f["id"] for f in spec["fields"]}})
    return response(form, BASE + path, values)


# --- submissions ----------------------------------------------------------------------------------------------------

def check(spec, values):
    """The fields in error: {field id: (message, kind)}."""
    messages = forms()["messages"]
    errors = {}
    for f in spec["fields"]:
        value = values.get(f["id"])
        if f.get("mandatory") and not value:
            errors[f["id"]] = (messages["mandatory"], "mandatory")
        elif value and f.get("format") and not re.match(f["format"], value):
            errors[f["id"]] = (f["formatMessage"], "badFormat")
        elif value and f["kind"] == "password" and f.get("rules"):
            rules = messages["password"]
            for ok, message in ((len(value) >= rules["minLength"], rules["minLengthMessage"]),
                                (re.search("[a-z]", value), rules["requiresLowercaseMessage"]),
                                (re.search("[A-Z]", value), rules["requiresUppercaseMessage"]),
                                (re.search("[0-9]", value), rules["requiresNumberMessage"])):
                if not ok:
                    errors[f["id"]] = (message, "badFormat")
                    break
        elif value and f["kind"] == "options" and value not in [i for i, _ in f["items"]]:
            errors[f["id"]] = (messages["mandatory"], "badFormat")
    return errors


def new_id(prefix, taken):
    """A counter id that no record holds yet."""
    while True:
        candidate = STATE.next_id(prefix)
        if candidate not in taken:
            return candidate


def new_address_id():
    return new_id("A-", {a["id"] for o in accounts.table()["customers"] for a in o["addresses"]})


def address_from(values, address_id):
    return {"id": address_id, "street": values["streetNameNumber"], "complement": values.get("complement", ""),
            "locality": values.get("locality", ""), "postalCode": values["postalCode"], "city": values["city"],
            "countryCode": values["countryCode"], "category": 1, "houseArea": None, "label": values.get("label") or None,
            "usages": ["BILLING", "DELIVERY"], "contactPriority": values.get("contactPriority") == "true"}


def apply(form, item, c, values):
    """Applies a checked submission; returns (errors, result)."""
    messages = forms()["messages"]
    if form == "update-customer":
        for key in ("civility", "firstName", "lastName", "phone", "birthDate", "pseudo"):
            c[key] = values[key] if key in ("firstName", "lastName", "civility") else (values.get(key) or None)
        return {}, c["id"]
    if form == "update-login":
        if values["password"] != c["password"]:
            return {"password": (messages["wrongPassword"], "badFormat")}, None
        if any(o is not c and o["email"].lower() == values["email"].lower() for o in accounts.table()["customers"]):
            return {"email": (messages["alreadyExists"], "alreadyExist")}, None
        c["email"] = values["email"]
        return {}, c["email"]
    if form == "update-password":
        if values["currentPassword"] != c["password"]:
            return {"currentPassword": (messages["wrongPassword"], "badFormat")}, None
        c["password"] = values["newPassword"]
        return {}, None
    if form == "update-consents":
        for key in c["optins"]:
            c["optins"][key] = values.get(key) == "true"
        return {}, None
    if form == "update-dematerialization":
        c["paperless"] = values.get("paperless") == "true"
        return {}, None
    if form == "declare-a-move":
        vouchers = c["marketingVouchers"]
        if "DECLARE_A_MOVE" in vouchers["rewardedActions"]:
            vouchers["rewardedActions"].remove("DECLARE_A_MOVE")
            for reward in vouchers["rewards"]:
                if reward["status"] == "DEFAULT":
                    reward["status"] = "ACTIVATED"
        c["addresses"].append(dict(address_from(dict(values, countryCode="FR", label="Nouvelle adresse"),
                                                new_address_id()), contactPriority=False))
        return {}, None
    if form == "create-address":
        address = address_from(values, new_address_id())
        if address["contactPriority"]:
            for other in c["addresses"]:
                other["contactPriority"] = False
        c["addresses"].append(address)
        return {}, address["id"]
    if form == "update-address":
        address = find_address(c, item)
        changed = address_from(values, address["id"])
        if changed["contactPriority"]:
            for other in c["addresses"]:
                other["contactPriority"] = False
        address.update({k: v for k, v in changed.items() if k not in ("category", "houseArea", "usages")})
        return {}, address["id"]
    raise HttpError(405, "nothing to submit to " + form)


def register(values):
    """create-customer: a new account, signed in right after by the app with the e-mail and password given."""
    messages = forms()["messages"]
    if any(o["email"].lower() == values["email"].lower() for o in accounts.table()["customers"]):
        return {"email": (messages["alreadyExists"], "alreadyExist")}, None
    new = {"id": new_id("200", {o["id"] for o in accounts.table()["customers"]}), "email": values["email"], "password": values["password"], "emailVerified": True,
           "civility": values["civility"], "firstName": values["firstName"], "lastName": values["lastName"],
           "phone": None, "birthDate": None, "customerType": "INDIVIDUAL", "clientType": "B2C", "community": False,
           "subscribeOffer": values.get("NEWSLETTER") == "true", "pseudo": None, "accountStoreId": None,
           "optins": {"NEWSLETTER": values.get("NEWSLETTER") == "true", "SMS": False}, "addresses": [],
           "loyalty": None, "marketingVouchers": {"banner": None, "rewards": [], "rewardedActions": []},
           "redeemableVouchers": [], "orders": [], "receipts": [], "paymentCards": [], "wallet": {"fundingEligible": False},
           "programs": []}
    accounts.table()["customers"].append(new)
    return {}, new["id"]


def submitted(request, path):
    form, item = split(path)
    spec = definition(form)
    body = request.json()
    values = {k: v.strip() if isinstance(v, str) else v for k, v in body.items()}
    errors = check(spec, values)
    result = None
    if not errors:
        if form == "reset-password":
            known = any(o["email"].lower() == values["email"].lower() for o in accounts.table()["customers"])
            errors = {} if known else {"email": (forms()["messages"]["notFound"], "notFound")}
        elif form == "create-customer":
            errors, result = register(values)
        else:
            errors, result = apply(form, item, accounts.customer(request), values)
    if errors:
        return response(form, BASE + path, values, errors, valid=False)
    return response(form, BASE + path, values, result=result)


@route("POST", BASE + "{path:path}")
def post_form(request, path):
    return submitted(request, path)


@route("PUT", BASE + "{path:path}")
def put_form(request, path):
    return submitted(request, path)


@route("PATCH", BASE + "{path:path}")
def patch_form(request, path):
    return submitted(request, path)


@route("DELETE", BASE + "{path:path}")
def delete_form(request, path):
    form, item = split(path)
    if form != "update-address":
        raise HttpError(405, "nothing to delete in " + form)
    c = accounts.customer(request)
    c["addresses"].remove(find_address(c, item))
    return response("create-address", BASE + "create-address", {}, result=item)
