/*
 * Converts between Java objects and XML with JAXB, keeping one JAXBContext per bound class in a
 * static concurrent map that all instances and static callers share. parse reads from a Reader
 * through a StAX stream reader, while format and print write an object to a Writer, print adding
 * indentation; all three obtain their context from createContext. Checked JAXB and StAX exceptions
 * are rethrown wrapped in RuntimeException.
 */
package convergencia.util;

import java.io.Reader;
import java.io.Writer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class XmlJaxb {

    public static final Map<Class<?>, JAXBContext> JAXB_CONTEXT_CACHE;
    
    static {
        JAXB_CONTEXT_CACHE = new ConcurrentHashMap<>();
    }
    
    public static Map<Class<?>, JAXBContext> getJaxbContextCache() {
        return JAXB_CONTEXT_CACHE;
    }

    
    public XmlJaxb() {}
    
    
    /**
     * Returns the cached context for the class, building and storing one on first use; a failure
     * in JAXBContext.newInstance surfaces as a RuntimeException.
     */
    public static JAXBContext createContext(Class<?> requiredType) {
    	
        try {
            
            if (getJaxbContextCache().containsKey(requiredType)) {
                return getJaxbContextCache().get(requiredType);
            }
            
            JAXBContext context = JAXBContext.newInstance(requiredType);
            
            getJaxbContextCache().put(requiredType, context);

            return context;
            
        }catch(JAXBException ex) {
            throw new RuntimeException(ex);
        }
        
    }
    

	 public <T> T parse(Class<T> requiredType, Reader reader) {

        try {
            
        	JAXBContext context = createContext(requiredType);
            
			Unmarshaller unmarshaller = context.createUnmarshaller();
			
            // DTDs and external entities are not processed
            XMLInputFactory inputFactory = XMLInputFactory.newInstance();
            inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
            inputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
            XMLStreamReader streamReader = inputFactory.createXMLStreamReader(reader);
            
            Object obj = unmarshaller.unmarshal(streamReader);
            
            // unmarshal returns the object itself when the root element maps directly to the
            // class, otherwise a JAXBElement holding it; when obj is neither, the cast below
            // throws ClassCastException.
            if (requiredType.isInstance(obj)) {
                return (T) obj;
            }
            
            return (T) ((JAXBElement<?>) obj).getValue();
        }catch(JAXBException | XMLStreamException ex) {
            throw new RuntimeException(ex);
        }
    }
    
    public void format(Object object, Writer writer){

        try {

            // The context is taken for the runtime class, so a null object throws
            // NullPointerException.
            Marshaller marshaller = createContext(object.getClass()).createMarshaller();

            marshaller.marshal(object, writer);

        }catch(JAXBException ex) {
            throw new RuntimeException(ex);
        }

    }

    public void print(Object object, Writer writer){

        try {

            Marshaller marshaller = createContext(object.getClass()).createMarshaller();

            // The only difference from format: output is indented and line-broken.
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);

            marshaller.marshal(object, writer);

        }catch(JAXBException ex) {
            throw new RuntimeException(ex);
        }
    }    
}
